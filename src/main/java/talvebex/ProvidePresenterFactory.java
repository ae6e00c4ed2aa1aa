package talvebex;

import com.dorronex.business.fuel.summary.SummaryFragment;

import app.binding.ui.ScreenBinding;

import wn.c_2;
import wn.e_2;

public final class ProvidePresenterFactory implements c_2<ScreenBinding> {
  /**
   * Builds the screen binding from the fragment through the module; the result passes through
   * e_2.e.
   */
  public static ScreenBinding providePresenter(SummaryModule instance, SummaryFragment fragment) {
    return e_2.e(instance.provideSummaryBinding(fragment));
  }
}
