package app.map.di;

import com.dorronex.business.main.MainActivity;

import app.navigation.CarWashNavigator;
import wn.c_2;
import wn.e_2;

public final class MainNavigatorFactory implements c_2<CarWashNavigator> {
  /**
   * The car wash launcher depends only on the activity passed to the module.
   */
  public static CarWashNavigator provideStartCarwashLauncher(MapModule module,
      MainActivity activity) {
    return e_2.e(module.provideStartCarwashLauncher(activity));
  }
}
