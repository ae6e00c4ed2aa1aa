/*
 * Dagger factory for the summary screen binding. get() takes the fragment from its provider on
 * each call and passes it through the static providePresenter to the module.
 */
package talvebex;

import com.dorronex.business.fuel.summary.SummaryFragment;

import app.binding.ui.ScreenBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePresenterFactory implements Factory<ScreenBinding> {
  private final SummaryModule module;

  private final Provider<SummaryFragment> fragmentProvider;

  public ProvidePresenterFactory(SummaryModule module, Provider<SummaryFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ScreenBinding get() {
    // The factory caches nothing, so scoping, if any, comes from elsewhere.
    return providePresenter(module, fragmentProvider.get());
  }

  /**
   * Builds the screen binding from the fragment through the module; the result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static ScreenBinding providePresenter(SummaryModule instance, SummaryFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideSummaryBinding(fragment));
  }
}
