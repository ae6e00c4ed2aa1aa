package app.map.di;

import app.databinding.MapCyvaRioHeaderBinding;
import app.map2.StationAreaMediator;
import app.station.map.AtStationTracker;
import wn.c_2;
import wn.e_2;

public final class MapTrackerFactory implements c_2<StationAreaMediator> {
  /**
   * The header updater depends on the tracker and the header binding, so both must be available
   * first.
   */
  public static StationAreaMediator provideHeaderNavigationUpdater(CyvaRioModule module,
      AtStationTracker state, MapCyvaRioHeaderBinding controller) {
    return e_2.e(module.provideHeaderNavigationUpdater(state, controller));
  }
}
