/*
 * Supplies a LifecycleObserver from TorvaTorModule's provideFuelStatusObserver, using the
 * FuelProcessPresenter resolved from its factory on each get.
 */
package app.di.torvator;

import androidx.lifecycle.LifecycleObserver;

import app.fuel6.FuelProcessPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PumpLifecycleFactory implements Factory<LifecycleObserver> {
  private final TorvaTorModule module;

  private final Factory<FuelProcessPresenter> presenterProvider;

  public PumpLifecycleFactory(TorvaTorModule module,
      Factory<FuelProcessPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LifecycleObserver get() {
    return create(module, presenterProvider.get());
  }

  /**
   * This static form takes the presenter ready-made. A null result from the module throws
   * NullPointerException.
   */
  public static LifecycleObserver create(TorvaTorModule module,
      FuelProcessPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(module.provideFuelStatusObserver(presenter));
  }
}
