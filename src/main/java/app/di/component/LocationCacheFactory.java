package app.di.component;

import markers.MarkerSelectionStore;
import markers.StationMapListener;
import wn.c_2;
import wn.e_2;

public final class LocationCacheFactory implements c_2<StationMapListener> {
   /**
    * Wraps the selection store as the StationMapListener that OrderObserverFactory takes.
    */
   public static StationMapListener provide(MapModule instance,
                                            MarkerSelectionStore markerSelectionStore) {
      return e_2.e(instance.provideStationSelectionHandler(markerSelectionStore));
   }
}
