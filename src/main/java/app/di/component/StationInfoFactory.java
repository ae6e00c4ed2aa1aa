package app.di.component;

import app.location2.LocationProvider;
import app.stations3.ClosestStationSource;
import geo.distance.AccuracyThreshold;
import geo.distance.DistanceProvider;
import stations.MarkerRepository;
import wn.c_2;
import wn.e_2;

public final class StationInfoFactory implements c_2<ClosestStationSource> {
   /**
    * Needs the repository, a LocationProvider, the DistanceProvider from SessionStoreFactory and
    * the AccuracyThreshold from ApiCacheFactory; the parameters named distanceCalculator and
    * locationMatcher hold those last two.
    */
   public static ClosestStationSource provide(MapModule instance,
                                              MarkerRepository markerRepository, LocationProvider locationProvider,
                                              DistanceProvider distanceCalculator,
                                              AccuracyThreshold locationMatcher) {
      return e_2.e(instance
                              .provideClosestStationProvider(markerRepository, locationProvider, distanceCalculator,
                                                             locationMatcher));
   }
}
