package app.di.main;

import app.location2.LocationProvider;

import location2.LocationAccess;

import location.fused.LocationDataSource;

import wn.c_2;
import wn.e_2;

/**
 * Supplies the LocationProvider that provideLocationAccessAdapter builds from a LocationDataSource
 * and a LocationAccess.
 */
public final class MainViewModelFactory implements c_2<LocationProvider> {
  private final LocationModule module;

  private final c_2<LocationDataSource> gmsLocationProvider;

  private final c_2<LocationAccess> locationLocationProvider;

  public MainViewModelFactory(LocationModule module,
      c_2<LocationDataSource> gmsLocationProvider,
      c_2<LocationAccess> locationLocationProvider) {
    this.module = module;
    this.gmsLocationProvider = gmsLocationProvider;
    this.locationLocationProvider = locationLocationProvider;
  }

  @Override
  public LocationProvider get() {
    return create(module, gmsLocationProvider.get(), locationLocationProvider.get());
  }

  /**
   * Both parameters hold resolved values. Their provider-like names come from the fields they are
   * read from.
   */
  public static LocationProvider create(LocationModule module,
      LocationDataSource gmsLocationProvider, LocationAccess locationLocationProvider) {
    return e_2.e(module.provideLocationAccessAdapter(gmsLocationProvider, locationLocationProvider));
  }
}
