package app.di.component;

import app.location2.LocationProvider;
import app.stations3.ClosestStationSource;
import geo.distance.AccuracyThreshold;
import geo.distance.DistanceProvider;
import stations.MarkerRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StationInfoFactory implements Factory<ClosestStationSource> {
   /**
    * Needs the repository, a LocationProvider, the DistanceProvider from SessionStoreFactory and
    * the AccuracyThreshold from ApiCacheFactory; the parameters named distanceCalculator and
    * locationMatcher hold those last two.
    */
   public static ClosestStationSource provide(MapModule instance,
                                              MarkerRepository markerRepository, LocationProvider locationProvider,
                                              DistanceProvider distanceCalculator,
                                              AccuracyThreshold locationMatcher) {
      return Preconditions.checkNotNullFromProvides(instance
                              .provideClosestStationProvider(markerRepository, locationProvider, distanceCalculator,
                                                             locationMatcher));
   }
}
