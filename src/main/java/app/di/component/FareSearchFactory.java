package app.di.component;

import app.map.markers.StationSelectionController;
import app.stations3.ClosestStationSource;
import markers.MarkerSelectionStore;
import wn.c_2;
import wn.e_2;

public final class FareSearchFactory implements c_2<StationSelectionController> {
   /**
    * Needs the store from FilterStateFactory and the source from StationInfoFactory, and its
    * result feeds ClosestStationObserverFactory.
    */
   public static StationSelectionController provide(MapModule instance,
                                                    MarkerSelectionStore markerSelectionStore, ClosestStationSource closestStationSource) {
      return e_2
          .e(instance.provideNearestStationSelector(markerSelectionStore, closestStationSource));
   }
}
