/*
 * Supplies the LocationGate from LocationModule's provideLocationFetcher. It feeds that method a
 * permission view, a LocationAvailability2 and a LocationDataSource. Each get resolves all three
 * from their factories in that order, then calls the module again, so the result is never kept
 * here.
 */
package app.di.main;

import location2.LocationGate;

import location.fused.LocationDataSource;

import feature.location.LocationPermissionView;

import app.location3.LocationAvailability2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainUseCaseFactory implements Factory<LocationGate> {
  private final LocationModule module;

  private final Factory<LocationPermissionView> locationPermissionProvider;

  private final Factory<LocationAvailability2> locationSettingsProvider;

  private final Factory<LocationDataSource> gmsLocationProvider;

  public MainUseCaseFactory(LocationModule module,
      Factory<LocationPermissionView> locationPermissionProvider,
      Factory<LocationAvailability2> locationSettingsProvider,
      Factory<LocationDataSource> gmsLocationProvider) {
    this.module = module;
    this.locationPermissionProvider = locationPermissionProvider;
    this.locationSettingsProvider = locationSettingsProvider;
    this.gmsLocationProvider = gmsLocationProvider;
  }

  @Override
  public LocationGate get() {
    // The dependencies are resolved at call time, so a change in what any of the three factories
    // returns reaches the next gate built.
    return create(module, locationPermissionProvider.get(), locationSettingsProvider.get(), gmsLocationProvider.get());
  }

  /**
   * This static form takes ready-made dependencies in provideLocationFetcher's order. A null
   * result throws NullPointerException.
   */
  public static LocationGate create(LocationModule module,
      LocationPermissionView locationPermission, LocationAvailability2 locationSettings,
      LocationDataSource gmsLocationProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideLocationFetcher(locationPermission, locationSettings, gmsLocationProvider));
  }
}
