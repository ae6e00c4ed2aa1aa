package app.map.di;

import app.databinding.MapCyvaRioHeaderBinding;
import app.map2.StationAreaMediator;
import app.station.map.AtStationTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapTrackerFactory implements Factory<StationAreaMediator> {
  /**
   * The header updater depends on the tracker and the header binding, so both must be available
   * first.
   */
  public static StationAreaMediator provideHeaderNavigationUpdater(CyvaRioModule module,
      AtStationTracker state, MapCyvaRioHeaderBinding controller) {
    return Preconditions.checkNotNullFromProvides(module.provideHeaderNavigationUpdater(state, controller));
  }
}
