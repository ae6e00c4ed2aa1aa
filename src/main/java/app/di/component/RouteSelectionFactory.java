/*
 * Produces a MarkerSelectionPresenter via MapModule.provideMapZoomOnMarkerClickHandler from the
 * MarkerRepository, a MapZoomProxy and a HeightSource. Those are the types RouteFactory,
 * PriceCalculatorFactory and StationSelectorFactory produce. ClosestStationObserverFactory and
 * OrderObserverFactory both take the result. get() resolves all three inputs on each call.
 */
package app.di.component;

import app.mapsheet.MarkerSelectionPresenter;
import mapzoom.MapZoomProxy;
import app.sheet.HeightSource;
import stations.MarkerRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RouteSelectionFactory implements Factory<MarkerSelectionPresenter> {
   private final MapModule module;

   private final Provider<MarkerRepository> markerRepositoryProvider;
   private final Provider<MapZoomProxy> mapZoomProxyProvider;
   /**
    * StationSelectorFactory derives the HeightSource type from the MapBottomSheetTracker, which
    * CountryConfigFactory builds from the fragment binding.
    */
   private final Provider<HeightSource> bottomSheetStateProviderProvider;

   public RouteSelectionFactory(MapModule module, Provider<MarkerRepository> markerRepositoryProvider,
         Provider<MapZoomProxy> mapZoomProxyProvider,
         Provider<HeightSource> bottomSheetStateProviderProvider) {
      this.module = module;
      this.markerRepositoryProvider = markerRepositoryProvider;
      this.mapZoomProxyProvider = mapZoomProxyProvider;
      this.bottomSheetStateProviderProvider = bottomSheetStateProviderProvider;
   }

   @Override
   public MarkerSelectionPresenter get() {
      return provide(module, markerRepositoryProvider.get(), mapZoomProxyProvider.get(),
            bottomSheetStateProviderProvider.get());
   }

   public static MarkerSelectionPresenter provide(MapModule instance,
                                                  MarkerRepository markerRepository, MapZoomProxy mapZoomProxy, HeightSource bottomSheetStateProvider) {
      // The order is repository, zoom proxy, height source, and a null result throws.
      return Preconditions
          .checkNotNullFromProvides(instance.provideMapZoomOnMarkerClickHandler(markerRepository, mapZoomProxy,
                                                          bottomSheetStateProvider));
   }
}
