/*
 * Supplies a ClosestStationMapAdjuster built by MapModule.provideClosestStationMapAdjuster from a
 * ClosestStationSource and a MapZoomProxy. Those inputs are the types StationInfoFactory and
 * PriceCalculatorFactory produce. ClosestStationObserverFactory takes the adjuster as its first
 * argument.
 */
package app.di.component;

import mapzoom.MapZoomProxy;
import app.stations3.ClosestStationSource;
import com.dorronex.business.map.interactors.ClosestStationMapAdjuster;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClosestStationMapAdjusterFactory implements Factory<ClosestStationMapAdjuster> {
   private final MapModule module;

   /**
    * Queried only when get() runs, so building this factory does not resolve the closest-station
    * source.
    */
   private final Provider<ClosestStationSource> closestStationProviderProvider;
   private final Provider<MapZoomProxy> mapZoomProxyProvider;

   public ClosestStationMapAdjusterFactory(MapModule module,
         Provider<ClosestStationSource> closestStationProviderProvider,
         Provider<MapZoomProxy> mapZoomProxyProvider) {
      this.module = module;
      this.closestStationProviderProvider = closestStationProviderProvider;
      this.mapZoomProxyProvider = mapZoomProxyProvider;
   }

   @Override
   public ClosestStationMapAdjuster get() {
      // Each call resolves both providers again; whether that yields new instances depends on how
      // those providers are bound.
      return provide(module, closestStationProviderProvider.get(), mapZoomProxyProvider.get());
   }

   public static ClosestStationMapAdjuster provide(MapModule instance,
                                                   ClosestStationSource closestStationProvider, MapZoomProxy mapZoomProxy) {
      return Preconditions
          .checkNotNullFromProvides(instance.provideClosestStationMapAdjuster(closestStationProvider, mapZoomProxy));
   }
}
