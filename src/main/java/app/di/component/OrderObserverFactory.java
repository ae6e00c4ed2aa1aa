/*
 * Builds a LifecycleObserver through MapModule.provideLorbeRiaInitializer from four inputs: the
 * LorbeRia, a StationMarkerStore, a MarkerSelectionPresenter and a StationMapListener. Within this
 * document they are the types produced by ProfileFactory, ProductCatalogFactory,
 * RouteSelectionFactory and LocationCacheFactory. get() resolves each provider once per call and
 * forwards the values in that order.
 */
package app.di.component;

import androidx.lifecycle.LifecycleObserver;
import lorberia.LorbeRia;
import app.mapsheet.MarkerSelectionPresenter;
import lorberia.StationMarkerStore;
import markers.StationMapListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderObserverFactory implements Factory<LifecycleObserver> {
   private final MapModule module;

   private final Provider<LorbeRia> lorbeRiaProvider;
   /**
    * StationMarkerStore, named adapter here; TariffFactory takes the same type.
    */
   private final Provider<StationMarkerStore> adapterProvider;
   private final Provider<MarkerSelectionPresenter> routeSelectorProvider;
   /**
    * The StationMapListener type from LocationCacheFactory, passed last to the module.
    */
   private final Provider<StationMapListener> selectionControllerProvider;

   public OrderObserverFactory(MapModule module, Provider<LorbeRia> lorbeRiaProvider,
         Provider<StationMarkerStore> adapterProvider,
         Provider<MarkerSelectionPresenter> routeSelectorProvider,
         Provider<StationMapListener> selectionControllerProvider) {
      this.module = module;
      this.lorbeRiaProvider = lorbeRiaProvider;
      this.adapterProvider = adapterProvider;
      this.routeSelectorProvider = routeSelectorProvider;
      this.selectionControllerProvider = selectionControllerProvider;
   }

   @Override
   public LifecycleObserver get() {
      return provide(module, lorbeRiaProvider.get(), adapterProvider.get(), routeSelectorProvider.get(),
            selectionControllerProvider.get());
   }

   public static LifecycleObserver provide(MapModule instance, LorbeRia lorbeRia,
                                           StationMarkerStore adapter,
                                           MarkerSelectionPresenter routeSelector, StationMapListener selectionController) {
      // All four parameter types differ, so passing them in the wrong order would not compile; a
      // null result throws.
      return Preconditions.checkNotNullFromProvides(instance
                              .provideLorbeRiaInitializer(lorbeRia, adapter, routeSelector, selectionController));
   }
}
