/*
 * Produces a markers.StationSelectionMapUpdater via
 * MapModule.provideStationSelectionChangeMapUpdater from the MarkerSelectionStore and the
 * LorbeRia. CheckoutObserverFactory takes this updater as its last input.
 */
package app.di.component;

import markers.MarkerSelectionStore;
import lorberia.LorbeRia;
import markers.StationSelectionMapUpdater;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PassengerFactory implements Factory<StationSelectionMapUpdater> {
   private final MapModule module;

   /**
    * The store type FilterStateFactory creates, fetched on each get() call.
    */
   private final Provider<MarkerSelectionStore> markerSelectionStoreProvider;
   /**
    * The LorbeRia type from ProfileFactory.
    */
   private final Provider<LorbeRia> lorbeRiaProvider;

   public PassengerFactory(MapModule module, Provider<MarkerSelectionStore> markerSelectionStoreProvider,
         Provider<LorbeRia> lorbeRiaProvider) {
      this.module = module;
      this.markerSelectionStoreProvider = markerSelectionStoreProvider;
      this.lorbeRiaProvider = lorbeRiaProvider;
   }

   @Override
   public StationSelectionMapUpdater get() {
      return provide(module, markerSelectionStoreProvider.get(), lorbeRiaProvider.get());
   }

   public static StationSelectionMapUpdater provide(MapModule instance,
                                                  MarkerSelectionStore markerSelectionStore, LorbeRia lorbeRia) {
      // The store comes first and LorbeRia second; a null from the module raises a
      // NullPointerException.
      return Preconditions
          .checkNotNullFromProvides(instance.provideStationSelectionChangeMapUpdater(markerSelectionStore, lorbeRia));
   }
}
