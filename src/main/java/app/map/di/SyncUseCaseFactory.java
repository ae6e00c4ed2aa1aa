package app.map.di;

import app.location2.LocationProvider;
import markers.MarkerSelectionStore;
import app.map2.StationSelectionMediator;
import app.station.map.AtStationTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncUseCaseFactory implements Factory<StationSelectionMediator> {
  /**
   * The mediator consumes the AtStationTracker, so that tracker must be provided before this.
   * Arguments keep the module's order.
   */
  public static StationSelectionMediator provideAtStationStateUpdater(
      CyvaRioModule module, MarkerSelectionStore state, LocationProvider location,
      AtStationTracker realTracker) {
    return Preconditions.checkNotNullFromProvides(module.provideAtStationStateUpdater(state, location, realTracker));
  }
}
