/*
 * Dagger factory for the payment command. get() resolves the fuel-process presenter on every call
 * and passes it through the static provideViewModel to the module.
 */
package talvebex;

import app.fuel.PaymentCommand;
import app.fuel6.FuelProcessPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideViewModelFactory implements Factory<PaymentCommand> {
  private final SummaryModule module;

  private final Provider<FuelProcessPresenter> presenterProvider;

  public ProvideViewModelFactory(SummaryModule module,
      Provider<FuelProcessPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PaymentCommand get() {
    // Each call reaches the module again; the factory holds only its module and provider.
    return provideViewModel(module, presenterProvider.get());
  }

  /**
   * Delegates to provideSummaryPresenter on the module; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static PaymentCommand provideViewModel(SummaryModule instance,
      FuelProcessPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideSummaryPresenter(presenter));
  }
}
