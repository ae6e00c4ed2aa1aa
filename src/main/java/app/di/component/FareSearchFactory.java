/*
 * Supplies a StationSelectionController built by MapModule.provideNearestStationSelector from a
 * MarkerSelectionStore and a ClosestStationSource. The store type comes from FilterStateFactory
 * and the source from StationInfoFactory. ClosestStationObserverFactory consumes the controller.
 */
package app.di.component;

import app.map.markers.StationSelectionController;
import app.stations3.ClosestStationSource;
import markers.MarkerSelectionStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FareSearchFactory implements Factory<StationSelectionController> {
   private final MapModule module;

   /**
    * The same MarkerSelectionStore type feeds LocationCacheFactory, PassengerFactory and
    * ViewModelFactory, so whether they share one instance depends on how the store is bound.
    */
   private final Provider<MarkerSelectionStore> markerSelectionStoreProvider;
   private final Provider<ClosestStationSource> closestStationSourceProvider;

   public FareSearchFactory(MapModule module, Provider<MarkerSelectionStore> markerSelectionStoreProvider,
         Provider<ClosestStationSource> closestStationSourceProvider) {
      this.module = module;
      this.markerSelectionStoreProvider = markerSelectionStoreProvider;
      this.closestStationSourceProvider = closestStationSourceProvider;
   }

   @Override
   public StationSelectionController get() {
      return provide(module, markerSelectionStoreProvider.get(), closestStationSourceProvider.get());
   }

   public static StationSelectionController provide(MapModule instance,
                                                    MarkerSelectionStore markerSelectionStore, ClosestStationSource closestStationSource) {
      // A null from the module is turned into an exception instead of being returned.
      return Preconditions
          .checkNotNullFromProvides(instance.provideNearestStationSelector(markerSelectionStore, closestStationSource));
   }
}
