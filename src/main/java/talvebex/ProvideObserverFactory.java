package talvebex;

import androidx.lifecycle.LifecycleObserver;

import app.binding.ui.ScreenBinding;
import app.fuel.summary.SummaryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideObserverFactory implements Factory<LifecycleObserver> {
  /**
   * The binding and presenter are forwarded unchanged to the module, and the returned observer
   * passes through Preconditions.checkNotNullFromProvides.
   */
  public static LifecycleObserver provideObserver(SummaryModule instance,
      ScreenBinding screenBinding, SummaryPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycleObserver(screenBinding, presenter));
  }
}
