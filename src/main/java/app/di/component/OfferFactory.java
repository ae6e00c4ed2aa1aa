package app.di.component;

import lorberia.LorbeRia;
import location.LocationMediator;
import location2.LocationAccess;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfferFactory implements Factory<LocationMediator> {
   /**
    * Returns location.LocationMediator for CheckoutObserverFactory, while ChannelFactory returns a
    * different LocationMediator type.
    */
   public static LocationMediator provide(MapModule instance, LorbeRia map,
                                          LocationAccess locationAccess) {
      return Preconditions.checkNotNullFromProvides(instance.provideMapEnableUpdater(map, locationAccess));
   }
}
