package app.di.component;

import locationpanel.LocationMediator;
import location.panel.LocationViewModel;
import location2.LocationAccess;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelFactory implements Factory<LocationMediator> {
   /**
    * Returns locationpanel.LocationMediator, which ClosestStationObserverFactory takes, while
    * OfferFactory returns location.LocationMediator instead.
    */
   public static LocationMediator provide(MapModule2 instance,
                                          LocationViewModel noLocationInfoViewModel, LocationAccess locationAccess) {
      return Preconditions
          .checkNotNullFromProvides(instance.provideNoLocationPermissionUpdater(noLocationInfoViewModel, locationAccess));
   }
}
