/*
 * Dagger factory for FuelPaymentNavigator. MapModule.provideStartFuelingLauncher builds it from
 * the MainActivity supplied by the provider at each get call. PaymentButtonInteractorFactory takes
 * this type as its fueling route.
 */
package app.map.di;

import com.dorronex.business.main.MainActivity;

import app.navigation.FuelPaymentNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MainRouterFactory implements Factory<FuelPaymentNavigator> {
  private final MapModule module;

  private final Provider<MainActivity> activityProvider;

  public MainRouterFactory(MapModule module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FuelPaymentNavigator get() {
    return provideStartFuelingLauncher(module, activityProvider.get());
  }

  /**
   * Static form taking the activity directly. A null navigator from the module is rejected with a
   * NullPointerException.
   */
  public static FuelPaymentNavigator provideStartFuelingLauncher(MapModule module,
      MainActivity activity) {
    return Preconditions.checkNotNullFromProvides(module.provideStartFuelingLauncher(activity));
  }
}
