/*
 * Dagger factory whose result is typed only as LifecycleObserver.
 * CyvaRioModule.provideCreateLifecycleMediator builds it from a StationSelectionMediator and a
 * CyvaRioMediator. Those two types are yielded by SyncUseCaseFactory and MapViewModelFactory in
 * this package, so this observer sits on top of both.
 */
package app.map.di;

import androidx.lifecycle.LifecycleObserver;

import app.map2.StationSelectionMediator;
import app.sheet.CyvaRioMediator;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MapLifecycleObserverFactory implements Factory<LifecycleObserver> {
  private final CyvaRioModule module;

  private final Provider<StationSelectionMediator> stateProvider;

  private final Provider<CyvaRioMediator> controllerProvider;

  /**
   * Stores the providers; the station selection and view mediators are obtained only when get
   * runs.
   */
  public MapLifecycleObserverFactory(CyvaRioModule module,
      Provider<StationSelectionMediator> stateProvider,
      Provider<CyvaRioMediator> controllerProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Queries the state provider, then the controller provider, and passes both values to the module
   * in that order.
   */
  @Override
  public LifecycleObserver get() {
    return provideCreateLifecycleMediator(module, stateProvider.get(), controllerProvider.get());
  }

  /**
   * Static form for callers holding both mediators. A null observer from the module becomes a
   * NullPointerException.
   */
  public static LifecycleObserver provideCreateLifecycleMediator(CyvaRioModule module,
      StationSelectionMediator state, CyvaRioMediator controller) {
    return Preconditions.checkNotNullFromProvides(module.provideCreateLifecycleMediator(state, controller));
  }
}
