package app.di.torvator;

import androidx.lifecycle.LifecycleObserver;

import app.fuel6.FuelProcessPresenter;

import wn.c_2;
import wn.e_2;

/**
 * Supplies the LifecycleObserver that the module's provideFuelStatusObserver builds around a
 * FuelProcessPresenter.
 */
public final class PumpLifecycleFactory implements c_2<LifecycleObserver> {
  private final TorvaTorModule module;

  private final c_2<FuelProcessPresenter> presenterProvider;

  public PumpLifecycleFactory(TorvaTorModule module,
      c_2<FuelProcessPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Resolves the presenter on each call before delegating to create.
   */
  @Override
  public LifecycleObserver get() {
    return create(module, presenterProvider.get());
  }

  public static LifecycleObserver create(TorvaTorModule module,
      FuelProcessPresenter presenter) {
    return e_2.e(module.provideFuelStatusObserver(presenter));
  }
}
