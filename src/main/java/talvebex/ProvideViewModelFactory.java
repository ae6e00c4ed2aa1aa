package talvebex;

import app.fuel.PaymentCommand;
import app.fuel6.FuelProcessPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewModelFactory implements Factory<PaymentCommand> {
  /**
   * Delegates to provideSummaryPresenter on the module; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static PaymentCommand provideViewModel(SummaryModule instance,
      FuelProcessPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideSummaryPresenter(presenter));
  }
}
