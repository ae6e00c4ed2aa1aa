package app.di.component;

import app.map.markers.StationSelectionController;
import app.stations3.ClosestStationSource;
import markers.MarkerSelectionStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FareSearchFactory implements Factory<StationSelectionController> {
   /**
    * Needs the store from FilterStateFactory and the source from StationInfoFactory, and its
    * result feeds ClosestStationObserverFactory.
    */
   public static StationSelectionController provide(MapModule instance,
                                                    MarkerSelectionStore markerSelectionStore, ClosestStationSource closestStationSource) {
      return Preconditions
          .checkNotNullFromProvides(instance.provideNearestStationSelector(markerSelectionStore, closestStationSource));
   }
}
