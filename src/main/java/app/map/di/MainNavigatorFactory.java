package app.map.di;

import com.dorronex.business.main.MainActivity;

import app.navigation.CarWashNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainNavigatorFactory implements Factory<CarWashNavigator> {
  /**
   * The car wash launcher depends only on the activity passed to the module.
   */
  public static CarWashNavigator provideStartCarwashLauncher(MapModule module,
      MainActivity activity) {
    return Preconditions.checkNotNullFromProvides(module.provideStartCarwashLauncher(activity));
  }
}
