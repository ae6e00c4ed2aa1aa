/*
 * Supplies the stations.MarkerComposer from MapModule.provideStationMarkerComposer with no other
 * inputs; RouteFactory takes this composer when building the MarkerRepository.
 */
package app.di.component;

import stations.MarkerComposer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocaleProviderFactory implements Factory<MarkerComposer> {
   private final MapModule module;

   public LocaleProviderFactory(MapModule module) {
      this.module = module;
   }

   @Override
   public MarkerComposer get() {
      return provide(module);
   }

   public static MarkerComposer provide(MapModule instance) {
      return Preconditions.checkNotNullFromProvides(instance.provideStationMarkerComposer());
   }
}
