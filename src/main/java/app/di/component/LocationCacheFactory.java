/*
 * Turns the MarkerSelectionStore into a StationMapListener through
 * MapModule.provideStationSelectionHandler, and OrderObserverFactory takes that listener as its
 * fourth argument.
 */
package app.di.component;

import markers.MarkerSelectionStore;
import markers.StationMapListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationCacheFactory implements Factory<StationMapListener> {
   private final MapModule module;

   /**
    * Fetched once per get() call; the store type is the one FilterStateFactory creates from the
    * MapFragment.
    */
   private final Provider<MarkerSelectionStore> markerSelectionStoreProvider;

   public LocationCacheFactory(MapModule module,
         Provider<MarkerSelectionStore> markerSelectionStoreProvider) {
      this.module = module;
      this.markerSelectionStoreProvider = markerSelectionStoreProvider;
   }

   @Override
   public StationMapListener get() {
      return provide(module, markerSelectionStoreProvider.get());
   }

   public static StationMapListener provide(MapModule instance,
                                            MarkerSelectionStore markerSelectionStore) {
      // checkNotNullFromProvides guarantees either a non-null listener or an exception.
      return Preconditions.checkNotNullFromProvides(instance.provideStationSelectionHandler(markerSelectionStore));
   }
}
