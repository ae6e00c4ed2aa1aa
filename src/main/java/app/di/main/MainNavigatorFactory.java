/*
 * Supplies the LocationDataSource by handing the MainActivity from its activity factory to
 * LocationModule's provideGmsLocationProvider.
 */
package app.di.main;

import com.dorronex.business.main.MainActivity;

import location.fused.LocationDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainNavigatorFactory implements Factory<LocationDataSource> {
  private final LocationModule module;

  private final Factory<MainActivity> activityProvider;

  public MainNavigatorFactory(LocationModule module, Factory<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LocationDataSource get() {
    return create(module, activityProvider.get());
  }

  /**
   * get resolves the activity on every call before delegating here. A null from the module throws
   * NullPointerException.
   */
  public static LocationDataSource create(LocationModule module,
      MainActivity activity) {
    return Preconditions.checkNotNullFromProvides(module.provideGmsLocationProvider(activity));
  }
}
