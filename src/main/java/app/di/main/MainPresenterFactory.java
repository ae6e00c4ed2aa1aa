/*
 * Supplies LocationAvailability2 from LocationModule's provideLocationSettings. That method takes
 * the MainActivity, a LocationStateProvider and a LocationStatusHelper, each drawn from its own
 * factory on every get. Nothing is cached here, so the module is asked again on each call.
 */
package app.di.main;

import com.dorronex.business.main.MainActivity;

import app.location3.LocationAvailability2;

import app.location3.LocationStateProvider;

import app.location3.LocationStatusHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainPresenterFactory implements Factory<LocationAvailability2> {
  private final LocationModule module;

  private final Factory<MainActivity> activityProvider;

  private final Factory<LocationStateProvider> locationStateProvider;

  private final Factory<LocationStatusHelper> locationStatusHelperProvider;

  public MainPresenterFactory(LocationModule module, Factory<MainActivity> activityProvider,
      Factory<LocationStateProvider> locationStateProvider,
      Factory<LocationStatusHelper> locationStatusHelperProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.locationStateProvider = locationStateProvider;
    this.locationStatusHelperProvider = locationStatusHelperProvider;
  }

  @Override
  public LocationAvailability2 get() {
    // The three dependencies are resolved in argument order (activity, state provider, status
    // helper), and they come fresh from their factories each time.
    return create(module, activityProvider.get(), locationStateProvider.get(), locationStatusHelperProvider.get());
  }

  /**
   * This static form lets callers pass ready-made dependencies without any factories. A null
   * result from the module throws NullPointerException.
   */
  public static LocationAvailability2 create(LocationModule module, MainActivity activity,
      LocationStateProvider locationStateProvider, LocationStatusHelper locationStatusHelper) {
    return Preconditions.checkNotNullFromProvides(module.provideLocationSettings(activity, locationStateProvider, locationStatusHelper));
  }
}
