package app.di.component;

import app.location.LocationPresenter;
import location2.LocationGate;
import tristate.OneShotFlag;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientFactory implements Factory<LocationPresenter> {
   /**
    * Takes a LocationGate, not location2.LocationAccess, plus a OneShotFlag, and its result feeds
    * ClosestStationObserverFactory.
    */
   public static LocationPresenter provide(MapModule instance, LocationGate locationAccess,
                                           OneShotFlag locationAccessPreference) {
      return Preconditions
          .checkNotNullFromProvides(instance
                  .provideLocationPermissionVerifier(locationAccess, locationAccessPreference));
   }
}
