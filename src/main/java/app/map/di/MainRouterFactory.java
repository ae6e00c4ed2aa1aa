package app.map.di;

import com.dorronex.business.main.MainActivity;

import app.navigation.FuelPaymentNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainRouterFactory implements Factory<FuelPaymentNavigator> {
  /**
   * The fueling launcher depends only on the activity, passed to the module unchanged.
   */
  public static FuelPaymentNavigator provideStartFuelingLauncher(MapModule module,
      MainActivity activity) {
    return Preconditions.checkNotNullFromProvides(module.provideStartFuelingLauncher(activity));
  }
}
