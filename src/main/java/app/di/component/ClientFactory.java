package app.di.component;

import app.location.LocationPresenter;
import location2.LocationGate;
import tristate.OneShotFlag;
import wn.c_2;
import wn.e_2;

public final class ClientFactory implements c_2<LocationPresenter> {
   /**
    * Takes a LocationGate, not location2.LocationAccess, plus a OneShotFlag, and its result feeds
    * ClosestStationObserverFactory.
    */
   public static LocationPresenter provide(MapModule instance, LocationGate locationAccess,
                                           OneShotFlag locationAccessPreference) {
      return e_2
          .e(instance
                  .provideLocationPermissionVerifier(locationAccess, locationAccessPreference));
   }
}
