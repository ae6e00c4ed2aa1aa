package talvebex;

import com.dorronex.business.fuel.summary.SummaryFragment;

import app.binding.ui.ScreenBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePresenterFactory implements Factory<ScreenBinding> {
  /**
   * Builds the screen binding from the fragment through the module; the result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static ScreenBinding providePresenter(SummaryModule instance, SummaryFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideSummaryBinding(fragment));
  }
}
