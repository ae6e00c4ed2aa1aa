/*
 * Supplies the DistanceProvider from MapModule.provideDistanceCalculator with no other inputs.
 * StationInfoFactory takes it as its third argument, and a null result throws.
 */
package app.di.component;

import geo.distance.DistanceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionStoreFactory implements Factory<DistanceProvider> {
   private final MapModule module;

   public SessionStoreFactory(MapModule module) {
      this.module = module;
   }

   @Override
   public DistanceProvider get() {
      return provide(module);
   }

   public static DistanceProvider provide(MapModule instance) {
      return Preconditions.checkNotNullFromProvides(instance.provideDistanceCalculator());
   }
}
