package app.di.component;

import markers.MarkerSelectionStore;
import markers.StationMapListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationCacheFactory implements Factory<StationMapListener> {
   /**
    * Wraps the selection store as the StationMapListener that OrderObserverFactory takes.
    */
   public static StationMapListener provide(MapModule instance,
                                            MarkerSelectionStore markerSelectionStore) {
      return Preconditions.checkNotNullFromProvides(instance.provideStationSelectionHandler(markerSelectionStore));
   }
}
