/*
 * Dagger factory for a lifecycle observer built from the fuel-process presenter. get() resolves
 * the presenter from its provider on every call and passes it through the static
 * provideLifecycleObserver.
 */
package talvebex;

import androidx.lifecycle.LifecycleObserver;

import app.fuel6.FuelProcessPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideLifecycleObserverFactory implements Factory<LifecycleObserver> {
  private final SummaryModule module;

  private final Provider<FuelProcessPresenter> presenterProvider;

  public ProvideLifecycleObserverFactory(SummaryModule module,
      Provider<FuelProcessPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LifecycleObserver get() {
    // No result is kept, so each call returns a new module result.
    return provideLifecycleObserver(module, presenterProvider.get());
  }

  /**
   * Delegates to provideResumeObserver with the presenter; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static LifecycleObserver provideLifecycleObserver(SummaryModule instance,
      FuelProcessPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideResumeObserver(presenter));
  }
}
