package app.map.di;

import app.location2.LocationProvider;
import markers.MarkerSelectionStore;
import app.map2.StationSelectionMediator;
import app.station.map.AtStationTracker;
import wn.c_2;
import wn.e_2;

public final class SyncUseCaseFactory implements c_2<StationSelectionMediator> {
  /**
   * The mediator consumes the AtStationTracker, so that tracker must be provided before this.
   * Arguments keep the module's order.
   */
  public static StationSelectionMediator provideAtStationStateUpdater(
      CyvaRioModule module, MarkerSelectionStore state, LocationProvider location,
      AtStationTracker realTracker) {
    return e_2.e(module.provideAtStationStateUpdater(state, location, realTracker));
  }
}
