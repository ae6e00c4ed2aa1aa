/*
 * Supplies the PointOfInterestUriFactory from MapModule.provideUriFactory with no other inputs.
 * PushClientFactory consumes that type alongside a Context, and a null result is rejected.
 */
package app.di.component;

import poi.PointOfInterestUriFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigLoaderFactory implements Factory<PointOfInterestUriFactory> {
   private final MapModule module;

   public ConfigLoaderFactory(MapModule module) {
      this.module = module;
   }

   @Override
   public PointOfInterestUriFactory get() {
      return provide(module);
   }

   public static PointOfInterestUriFactory provide(MapModule instance) {
      return Preconditions.checkNotNullFromProvides(instance.provideUriFactory());
   }
}
