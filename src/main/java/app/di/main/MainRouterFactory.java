package app.di.main;

import com.dorronex.business.main.MainActivity;

import app.location3.LocationStateProvider;

import wn.c_2;
import wn.e_2;

/**
 * Supplies the LocationStateProvider that the module builds from the MainActivity.
 */
public final class MainRouterFactory implements c_2<LocationStateProvider> {
  private final LocationModule module;

  private final c_2<MainActivity> activityProvider;

  public MainRouterFactory(LocationModule module, c_2<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * The activity comes from its provider on each call, not at construction.
   */
  @Override
  public LocationStateProvider get() {
    return create(module, activityProvider.get());
  }

  public static LocationStateProvider create(LocationModule module,
      MainActivity activity) {
    return e_2.e(module.provideLocationStateProvider(activity));
  }
}
