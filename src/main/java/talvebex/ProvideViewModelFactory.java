package talvebex;

import app.fuel.PaymentCommand;
import app.fuel6.FuelProcessPresenter;

import wn.c_2;
import wn.e_2;

public final class ProvideViewModelFactory implements c_2<PaymentCommand> {
  /**
   * Delegates to provideSummaryPresenter on the module; the result passes through e_2.e.
   */
  public static PaymentCommand provideViewModel(SummaryModule instance,
      FuelProcessPresenter presenter) {
    return e_2.e(instance.provideSummaryPresenter(presenter));
  }
}
