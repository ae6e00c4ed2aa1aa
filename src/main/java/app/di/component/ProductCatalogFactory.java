/*
 * Supplies the StationMarkerStore from MapModule.provideStationMapAdapter with no other inputs.
 * OrderObserverFactory and TariffFactory take that store, and a null result throws.
 */
package app.di.component;

import lorberia.StationMarkerStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductCatalogFactory implements Factory<StationMarkerStore> {
   private final MapModule module;

   public ProductCatalogFactory(MapModule module) {
      this.module = module;
   }

   @Override
   public StationMarkerStore get() {
      return provide(module);
   }

   public static StationMarkerStore provide(MapModule instance) {
      return Preconditions.checkNotNullFromProvides(instance.provideStationMapAdapter());
   }
}
