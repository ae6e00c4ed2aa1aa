/*
 * Dagger factory for StationAreaMediator. CyvaRioModule.provideHeaderNavigationUpdater builds it
 * from an AtStationTracker and the MapCyvaRioHeaderBinding. Those two input types are yielded by
 * MapUseCaseFactory and DatabaseFactory, and the result type feeds FilterLifecycleObserverFactory.
 */
package app.map.di;

import app.databinding.MapCyvaRioHeaderBinding;
import app.map2.StationAreaMediator;
import app.station.map.AtStationTracker;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MapTrackerFactory implements Factory<StationAreaMediator> {
  private final CyvaRioModule module;

  private final Provider<AtStationTracker> stateProvider;

  private final Provider<MapCyvaRioHeaderBinding> controllerProvider;

  /**
   * Stores the tracker and header providers; neither is queried before get.
   */
  public MapTrackerFactory(CyvaRioModule module, Provider<AtStationTracker> stateProvider,
      Provider<MapCyvaRioHeaderBinding> controllerProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public StationAreaMediator get() {
    return provideHeaderNavigationUpdater(module, stateProvider.get(), controllerProvider.get());
  }

  /**
   * Static form for callers holding the tracker and header binding. A null mediator from the
   * module is turned into a NullPointerException.
   */
  public static StationAreaMediator provideHeaderNavigationUpdater(CyvaRioModule module,
      AtStationTracker state, MapCyvaRioHeaderBinding controller) {
    return Preconditions.checkNotNullFromProvides(module.provideHeaderNavigationUpdater(state, controller));
  }
}
