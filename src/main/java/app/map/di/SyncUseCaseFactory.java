/*
 * Dagger factory for StationSelectionMediator. CyvaRioModule.provideAtStationStateUpdater builds
 * it from a MarkerSelectionStore, a LocationProvider and an AtStationTracker. The tracker type
 * comes from MapUseCaseFactory, and the result type is an input of MapLifecycleObserverFactory.
 */
package app.map.di;

import app.location2.LocationProvider;
import markers.MarkerSelectionStore;
import app.map2.StationSelectionMediator;
import app.station.map.AtStationTracker;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SyncUseCaseFactory implements Factory<StationSelectionMediator> {
  private final CyvaRioModule module;

  private final Provider<MarkerSelectionStore> stateProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<AtStationTracker> realTrackerProvider;

  /**
   * Keeps the store, location and tracker providers unresolved until get is called.
   */
  public SyncUseCaseFactory(CyvaRioModule module, Provider<MarkerSelectionStore> stateProvider,
      Provider<LocationProvider> locationProvider, Provider<AtStationTracker> realTrackerProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
    this.locationProvider = locationProvider;
    this.realTrackerProvider = realTrackerProvider;
  }

  /**
   * Pulls store, location and tracker in that order on each call; the factory holds no mediator
   * between calls.
   */
  @Override
  public StationSelectionMediator get() {
    return provideAtStationStateUpdater(module, stateProvider.get(), locationProvider.get(),
        realTrackerProvider.get());
  }

  /**
   * Static form for callers holding the three values. A null mediator from the module becomes a
   * NullPointerException.
   */
  public static StationSelectionMediator provideAtStationStateUpdater(
      CyvaRioModule module, MarkerSelectionStore state, LocationProvider location,
      AtStationTracker realTracker) {
    return Preconditions.checkNotNullFromProvides(module.provideAtStationStateUpdater(state, location, realTracker));
  }
}
