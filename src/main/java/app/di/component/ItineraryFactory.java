/*
 * Produces a MapPaddingPresenter via MapModule.provideMapPaddingUpdater. get() resolves the
 * padding provider and the LorbeRia on every call and forwards them to the static provide, which
 * rejects a null result.
 */
package app.di.component;

import app.map.MapPaddingPresenter;
import app.map.MapPaddingProvider;
import lorberia.LorbeRia;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItineraryFactory implements Factory<MapPaddingPresenter> {
   private final MapModule module;

   /**
    * The MapPaddingProvider type that ValidatorFactory builds from the bottom sheet tracker.
    */
   private final Provider<MapPaddingProvider> mapPaddingProviderProvider;
   /**
    * The LorbeRia type that ProfileFactory yields; the lookup is deferred until get() runs.
    */
   private final Provider<LorbeRia> lorbeRiaProvider;

   public ItineraryFactory(MapModule module, Provider<MapPaddingProvider> mapPaddingProviderProvider,
         Provider<LorbeRia> lorbeRiaProvider) {
      this.module = module;
      this.mapPaddingProviderProvider = mapPaddingProviderProvider;
      this.lorbeRiaProvider = lorbeRiaProvider;
   }

   @Override
   public MapPaddingPresenter get() {
      return provide(module, mapPaddingProviderProvider.get(), lorbeRiaProvider.get());
   }

   /**
    * Combines ValidatorFactory's padding provider with the LorbeRia, and the result is
    * ClosestStationObserverFactory's last argument.
    */
   public static MapPaddingPresenter provide(MapModule instance,
                                             MapPaddingProvider mapPaddingProvider, LorbeRia lorbeRia) {
      // A null from the module ends in a NullPointerException.
      return Preconditions.checkNotNullFromProvides(instance.provideMapPaddingUpdater(mapPaddingProvider, lorbeRia));
   }
}
