package app.di.component;

import lorberia.LorbeRia;
import location.LocationMediator;
import location2.LocationAccess;
import wn.c_2;
import wn.e_2;

public final class OfferFactory implements c_2<LocationMediator> {
   /**
    * Returns location.LocationMediator for CheckoutObserverFactory, while ChannelFactory returns a
    * different LocationMediator type.
    */
   public static LocationMediator provide(MapModule instance, LorbeRia map,
                                          LocationAccess locationAccess) {
      return e_2.e(instance.provideMapEnableUpdater(map, locationAccess));
   }
}
