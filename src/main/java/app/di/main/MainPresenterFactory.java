package app.di.main;

import com.dorronex.business.main.MainActivity;

import app.location3.LocationAvailability2;

import app.location3.LocationStateProvider;

import app.location3.LocationStatusHelper;

import wn.c_2;
import wn.e_2;

/**
 * Supplies LocationAvailability2 through provideLocationSettings, which takes the activity, a
 * LocationStateProvider and a LocationStatusHelper.
 */
public final class MainPresenterFactory implements c_2<LocationAvailability2> {
  private final LocationModule module;

  private final c_2<MainActivity> activityProvider;

  private final c_2<LocationStateProvider> locationStateProvider;

  private final c_2<LocationStatusHelper> locationStatusHelperProvider;

  public MainPresenterFactory(LocationModule module, c_2<MainActivity> activityProvider,
      c_2<LocationStateProvider> locationStateProvider,
      c_2<LocationStatusHelper> locationStatusHelperProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.locationStateProvider = locationStateProvider;
    this.locationStatusHelperProvider = locationStatusHelperProvider;
  }

  /**
   * Resolves the activity, the state provider and the status helper in that order, matching the
   * parameters of create.
   */
  @Override
  public LocationAvailability2 get() {
    return create(module, activityProvider.get(), locationStateProvider.get(), locationStatusHelperProvider.get());
  }

  /**
   * Static entry point for callers that already hold all three values.
   */
  public static LocationAvailability2 create(LocationModule module, MainActivity activity,
      LocationStateProvider locationStateProvider, LocationStatusHelper locationStatusHelper) {
    return e_2.e(module.provideLocationSettings(activity, locationStateProvider, locationStatusHelper));
  }
}
