/*
 * Dagger factory for the summary screen's lifecycle observer. On every call, get() resolves the
 * screen binding first and the summary presenter second, then passes both through the static
 * provideObserver to the module, which can also be called directly.
 */
package talvebex;

import androidx.lifecycle.LifecycleObserver;

import app.binding.ui.ScreenBinding;
import app.fuel.summary.SummaryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideObserverFactory implements Factory<LifecycleObserver> {
  private final SummaryModule module;

  private final Provider<ScreenBinding> screenBindingProvider;

  private final Provider<SummaryPresenter> presenterProvider;

  public ProvideObserverFactory(SummaryModule module, Provider<ScreenBinding> screenBindingProvider,
      Provider<SummaryPresenter> presenterProvider) {
    this.module = module;
    this.screenBindingProvider = screenBindingProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LifecycleObserver get() {
    // Argument order matters because the module method takes the binding before the presenter.
    return provideObserver(module, screenBindingProvider.get(), presenterProvider.get());
  }

  /**
   * The binding and presenter are forwarded unchanged to the module, and the returned observer
   * passes through Preconditions.checkNotNullFromProvides.
   */
  public static LifecycleObserver provideObserver(SummaryModule instance,
      ScreenBinding screenBinding, SummaryPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycleObserver(screenBinding, presenter));
  }
}
