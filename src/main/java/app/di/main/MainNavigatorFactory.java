package app.di.main;

import com.dorronex.business.main.MainActivity;

import location.fused.LocationDataSource;

import wn.c_2;
import wn.e_2;

/**
 * Supplies the LocationDataSource that provideGmsLocationProvider builds from the current
 * MainActivity.
 */
public final class MainNavigatorFactory implements c_2<LocationDataSource> {
  private final LocationModule module;

  private final c_2<MainActivity> activityProvider;

  public MainNavigatorFactory(LocationModule module, c_2<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * The activity is resolved from its provider on each call.
   */
  @Override
  public LocationDataSource get() {
    return create(module, activityProvider.get());
  }

  public static LocationDataSource create(LocationModule module,
      MainActivity activity) {
    return e_2.e(module.provideGmsLocationProvider(activity));
  }
}
