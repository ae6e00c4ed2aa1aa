package talvebex;

import androidx.lifecycle.LifecycleObserver;

import app.fuel6.FuelProcessPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLifecycleObserverFactory implements Factory<LifecycleObserver> {
  /**
   * Delegates to provideResumeObserver with the presenter; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static LifecycleObserver provideLifecycleObserver(SummaryModule instance,
      FuelProcessPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideResumeObserver(presenter));
  }
}
