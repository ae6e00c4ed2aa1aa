/*
 * Dagger factory for CarWashNavigator. MapModule.provideStartCarwashLauncher builds it from the
 * MainActivity returned by the activity provider at each get call. It is one of the navigators
 * PaymentButtonInteractorFactory consumes.
 */
package app.map.di;

import com.dorronex.business.main.MainActivity;

import app.navigation.CarWashNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MainNavigatorFactory implements Factory<CarWashNavigator> {
  private final MapModule module;

  private final Provider<MainActivity> activityProvider;

  public MainNavigatorFactory(MapModule module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CarWashNavigator get() {
    return provideStartCarwashLauncher(module, activityProvider.get());
  }

  /**
   * Static form taking the activity directly. A null navigator from the module is turned into a
   * NullPointerException.
   */
  public static CarWashNavigator provideStartCarwashLauncher(MapModule module,
      MainActivity activity) {
    return Preconditions.checkNotNullFromProvides(module.provideStartCarwashLauncher(activity));
  }
}
