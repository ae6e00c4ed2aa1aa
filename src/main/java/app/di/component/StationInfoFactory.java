/*
 * Builds the ClosestStationSource via MapModule.provideClosestStationProvider from four inputs:
 * the MarkerRepository, an app.location2.LocationProvider, a DistanceProvider and an
 * AccuracyThreshold. The repository comes from RouteFactory, the distance provider from
 * SessionStoreFactory and the threshold from ApiCacheFactory. FareSearchFactory and
 * ClosestStationMapAdjusterFactory both take the resulting source.
 */
package app.di.component;

import app.location2.LocationProvider;
import app.stations3.ClosestStationSource;
import geo.distance.AccuracyThreshold;
import geo.distance.DistanceProvider;
import stations.MarkerRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StationInfoFactory implements Factory<ClosestStationSource> {
   private final MapModule module;

   private final Provider<MarkerRepository> markerRepositoryProvider;
   /**
    * app.location2.LocationProvider, resolved with the others on each get() call.
    */
   private final Provider<LocationProvider> locationProviderProvider;
   /**
    * The DistanceProvider type from SessionStoreFactory, passed third.
    */
   private final Provider<DistanceProvider> distanceCalculatorProvider;
   private final Provider<AccuracyThreshold> locationMatcherProvider;

   public StationInfoFactory(MapModule module, Provider<MarkerRepository> markerRepositoryProvider,
         Provider<LocationProvider> locationProviderProvider,
         Provider<DistanceProvider> distanceCalculatorProvider,
         Provider<AccuracyThreshold> locationMatcherProvider) {
      this.module = module;
      this.markerRepositoryProvider = markerRepositoryProvider;
      this.locationProviderProvider = locationProviderProvider;
      this.distanceCalculatorProvider = distanceCalculatorProvider;
      this.locationMatcherProvider = locationMatcherProvider;
   }

   @Override
   public ClosestStationSource get() {
      // Lookups run left to right: repository, location, distance, threshold; an exception in one
      // skips the rest.
      return provide(module, markerRepositoryProvider.get(), locationProviderProvider.get(),
            distanceCalculatorProvider.get(), locationMatcherProvider.get());
   }

   public static ClosestStationSource provide(MapModule instance,
                                              MarkerRepository markerRepository, LocationProvider locationProvider,
                                              DistanceProvider distanceCalculator,
                                              AccuracyThreshold locationMatcher) {
      // The module receives the values in that same order, and a null source raises a
      // NullPointerException.
      return Preconditions.checkNotNullFromProvides(instance
                              .provideClosestStationProvider(markerRepository, locationProvider, distanceCalculator,
                                                             locationMatcher));
   }
}
