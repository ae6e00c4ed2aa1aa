package talvebex;

import androidx.lifecycle.LifecycleObserver;

import app.binding.ui.ScreenBinding;
import app.fuel.summary.SummaryPresenter;

import wn.c_2;
import wn.e_2;

public final class ProvideObserverFactory implements c_2<LifecycleObserver> {
  /**
   * The binding and presenter are forwarded unchanged to the module, and the returned observer
   * passes through e_2.e.
   */
  public static LifecycleObserver provideObserver(SummaryModule instance,
      ScreenBinding screenBinding, SummaryPresenter presenter) {
    return e_2.e(instance.provideLifecycleObserver(screenBinding, presenter));
  }
}
