package talvebex;

import androidx.lifecycle.LifecycleObserver;

import app.fuel6.FuelProcessPresenter;

import wn.c_2;
import wn.e_2;

public final class ProvideLifecycleObserverFactory implements c_2<LifecycleObserver> {
  /**
   * Delegates to provideResumeObserver with the presenter; the result passes through e_2.e.
   */
  public static LifecycleObserver provideLifecycleObserver(SummaryModule instance,
      FuelProcessPresenter presenter) {
    return e_2.e(instance.provideResumeObserver(presenter));
  }
}
