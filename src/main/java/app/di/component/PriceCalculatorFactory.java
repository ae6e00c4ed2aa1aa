/*
 * Derives a MapZoomProxy from the LorbeRia via MapModule.provideLorbeRiaZoomProxy.
 * ClosestStationMapAdjusterFactory, MapLifecycleObserverFactory, RouteSelectionFactory and
 * TariffFactory take that proxy type.
 */
package app.di.component;

import mapzoom.MapZoomProxy;
import lorberia.LorbeRia;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PriceCalculatorFactory implements Factory<MapZoomProxy> {
   private final MapModule module;

   /**
    * The LorbeRia type that ProfileFactory builds, looked up only inside get().
    */
   private final Provider<LorbeRia> lorbeRiaProvider;

   public PriceCalculatorFactory(MapModule module, Provider<LorbeRia> lorbeRiaProvider) {
      this.module = module;
      this.lorbeRiaProvider = lorbeRiaProvider;
   }

   @Override
   public MapZoomProxy get() {
      return provide(module, lorbeRiaProvider.get());
   }

   public static MapZoomProxy provide(MapModule instance, LorbeRia lorbeRia) {
      return Preconditions.checkNotNullFromProvides(instance.provideLorbeRiaZoomProxy(lorbeRia));
   }
}
