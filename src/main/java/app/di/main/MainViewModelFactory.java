/*
 * Supplies a LocationProvider from LocationModule's provideLocationAccessAdapter. That method
 * combines a LocationDataSource and a LocationAccess, both resolved from their factories on each
 * get.
 */
package app.di.main;

import app.location2.LocationProvider;

import location2.LocationAccess;

import location.fused.LocationDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewModelFactory implements Factory<LocationProvider> {
  private final LocationModule module;

  private final Factory<LocationDataSource> gmsLocationProvider;

  private final Factory<LocationAccess> locationLocationProvider;

  public MainViewModelFactory(LocationModule module,
      Factory<LocationDataSource> gmsLocationProvider,
      Factory<LocationAccess> locationLocationProvider) {
    this.module = module;
    this.gmsLocationProvider = gmsLocationProvider;
    this.locationLocationProvider = locationLocationProvider;
  }

  @Override
  public LocationProvider get() {
    return create(module, gmsLocationProvider.get(), locationLocationProvider.get());
  }

  /**
   * This static form takes the two dependencies ready-made, data source first. A null from the
   * module throws NullPointerException.
   */
  public static LocationProvider create(LocationModule module,
      LocationDataSource gmsLocationProvider, LocationAccess locationLocationProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideLocationAccessAdapter(gmsLocationProvider, locationLocationProvider));
  }
}
