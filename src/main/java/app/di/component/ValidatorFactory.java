/*
 * Produces a MapPaddingProvider via MapModule.provideMapPaddingProvider from the
 * MapBottomSheetTracker; ItineraryFactory takes this padding provider together with the LorbeRia.
 */
package app.di.component;

import app.map.MapPaddingProvider;
import app.mapsheet.MapBottomSheetTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ValidatorFactory implements Factory<MapPaddingProvider> {
   private final MapModule module;

   /**
    * The tracker type CountryConfigFactory builds, named observer here and looked up on each get()
    * call.
    */
   private final Provider<MapBottomSheetTracker> observerProvider;

   public ValidatorFactory(MapModule module, Provider<MapBottomSheetTracker> observerProvider) {
      this.module = module;
      this.observerProvider = observerProvider;
   }

   @Override
   public MapPaddingProvider get() {
      return provide(module, observerProvider.get());
   }

   public static MapPaddingProvider provide(MapModule instance, MapBottomSheetTracker observer) {
      // A null result throws.
      return Preconditions.checkNotNullFromProvides(instance.provideMapPaddingProvider(observer));
   }
}
