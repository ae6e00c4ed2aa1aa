package app.di.component;

import locationpanel.LocationMediator;
import location.panel.LocationViewModel;
import location2.LocationAccess;
import wn.c_2;
import wn.e_2;

public final class ChannelFactory implements c_2<LocationMediator> {
   /**
    * Returns locationpanel.LocationMediator, which ClosestStationObserverFactory takes, while
    * OfferFactory returns location.LocationMediator instead.
    */
   public static LocationMediator provide(MapModule2 instance,
                                          LocationViewModel noLocationInfoViewModel, LocationAccess locationAccess) {
      return e_2
          .e(instance.provideNoLocationPermissionUpdater(noLocationInfoViewModel, locationAccess));
   }
}
