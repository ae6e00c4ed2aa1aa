/*
 * Produces the MarkerPresenter via MapModule.provideStationMarkersUpdater from the
 * StationMarkerStore, the StationsViewModel and a MapZoomProxy. These are the types
 * ProductCatalogFactory, MapFilterFactory and PriceCalculatorFactory produce.
 * ClosestStationObserverFactory takes the presenter as its third input.
 */
package app.di.component;

import mapzoom.MapZoomProxy;
import app.map.markers.MarkerPresenter;
import app.map.markers.StationsViewModel;
import lorberia.StationMarkerStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TariffFactory implements Factory<MarkerPresenter> {
   private final MapModule module;

   private final Provider<StationMarkerStore> adapterProvider;
   /**
    * The StationsViewModel type that MapFilterFactory builds from six inputs.
    */
   private final Provider<StationsViewModel> stationsViewModelProvider;
   private final Provider<MapZoomProxy> mapZoomProxyProvider;

   public TariffFactory(MapModule module, Provider<StationMarkerStore> adapterProvider,
         Provider<StationsViewModel> stationsViewModelProvider, Provider<MapZoomProxy> mapZoomProxyProvider) {
      this.module = module;
      this.adapterProvider = adapterProvider;
      this.stationsViewModelProvider = stationsViewModelProvider;
      this.mapZoomProxyProvider = mapZoomProxyProvider;
   }

   @Override
   public MarkerPresenter get() {
      // Store, view model and zoom proxy are fetched left to right on each call.
      return provide(module, adapterProvider.get(), stationsViewModelProvider.get(),
            mapZoomProxyProvider.get());
   }

   public static MarkerPresenter provide(MapModule instance, StationMarkerStore adapter,
                                         StationsViewModel stationsViewModel, MapZoomProxy mapZoomProxy) {
      // A null presenter from the module throws.
      return Preconditions
          .checkNotNullFromProvides(instance.provideStationMarkersUpdater(adapter, stationsViewModel, mapZoomProxy));
   }
}
