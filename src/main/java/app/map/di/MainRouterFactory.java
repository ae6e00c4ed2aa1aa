package app.map.di;

import com.dorronex.business.main.MainActivity;

import app.navigation.FuelPaymentNavigator;
import wn.c_2;
import wn.e_2;

public final class MainRouterFactory implements c_2<FuelPaymentNavigator> {
  /**
   * The fueling launcher depends only on the activity, passed to the module unchanged.
   */
  public static FuelPaymentNavigator provideStartFuelingLauncher(MapModule module,
      MainActivity activity) {
    return e_2.e(module.provideStartFuelingLauncher(activity));
  }
}
