/*
 * Supplies LocationAccess from LocationHelpersModule's provideLocationAccess, which combines a
 * status helper, a permission view and a LocationAvailability2. Each get pulls those three from
 * their factories in that order and passes them on. The module is asked again on every call, and
 * nothing is kept between calls.
 */
package app.di.main;

import location2.LocationAccess;

import feature.location.LocationPermissionView;

import app.location3.LocationAvailability2;

import app.location3.LocationStatusHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainSettingsFactory implements Factory<LocationAccess> {
  private final LocationHelpersModule module;

  private final Factory<LocationStatusHelper> locationStatusHelperProvider;

  private final Factory<LocationPermissionView> locationPermissionProvider;

  private final Factory<LocationAvailability2> locationSettingsProvider;

  public MainSettingsFactory(LocationHelpersModule module,
      Factory<LocationStatusHelper> locationStatusHelperProvider,
      Factory<LocationPermissionView> locationPermissionProvider,
      Factory<LocationAvailability2> locationSettingsProvider) {
    this.module = module;
    this.locationStatusHelperProvider = locationStatusHelperProvider;
    this.locationPermissionProvider = locationPermissionProvider;
    this.locationSettingsProvider = locationSettingsProvider;
  }

  @Override
  public LocationAccess get() {
    // The dependency factories are resolved only here, at call time, so whatever they return right
    // now is what the module receives.
    return create(module, locationStatusHelperProvider.get(), locationPermissionProvider.get(), locationSettingsProvider.get());
  }

  /**
   * This static form takes ready-made dependencies, and their order must match
   * provideLocationAccess. A null result throws NullPointerException.
   */
  public static LocationAccess create(LocationHelpersModule module,
      LocationStatusHelper locationStatusHelper, LocationPermissionView locationPermission,
      LocationAvailability2 locationSettings) {
    return Preconditions.checkNotNullFromProvides(module.provideLocationAccess(locationStatusHelper, locationPermission, locationSettings));
  }
}
