/*
 * Supplies the LocationStateProvider by handing the MainActivity from its activity factory to
 * LocationModule's provideLocationStateProvider.
 */
package app.di.main;

import com.dorronex.business.main.MainActivity;

import app.location3.LocationStateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainRouterFactory implements Factory<LocationStateProvider> {
  private final LocationModule module;

  private final Factory<MainActivity> activityProvider;

  public MainRouterFactory(LocationModule module, Factory<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LocationStateProvider get() {
    return create(module, activityProvider.get());
  }

  /**
   * get resolves the activity on every call before delegating here. A null from the module throws
   * NullPointerException.
   */
  public static LocationStateProvider create(LocationModule module,
      MainActivity activity) {
    return Preconditions.checkNotNullFromProvides(module.provideLocationStateProvider(activity));
  }
}
