/*
 * Supplies the AccuracyThreshold that MapModule.provideLocationMatcher builds, needing nothing
 * beyond the module; StationInfoFactory takes this type as its last argument, and a null result
 * throws.
 */
package app.di.component;

import geo.distance.AccuracyThreshold;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiCacheFactory implements Factory<AccuracyThreshold> {
   private final MapModule module;

   public ApiCacheFactory(MapModule module) {
      this.module = module;
   }

   @Override
   public AccuracyThreshold get() {
      return provide(module);
   }

   public static AccuracyThreshold provide(MapModule instance) {
      return Preconditions.checkNotNullFromProvides(instance.provideLocationMatcher());
   }
}
