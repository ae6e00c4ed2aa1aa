package app.di.main;

import com.dorronex.business.main.MainActivity;

import feature.location.LocationPermissionView;

import feature.location.PermissionResultProvider;

import wn.c_2;
import wn.e_2;

/**
 * Supplies the LocationPermissionView built from the MainActivity and a PermissionResultProvider.
 */
public final class MainStoreFactory implements c_2<LocationPermissionView> {
  private final LocationHelpersModule module;

  private final c_2<MainActivity> activityProvider;

  private final c_2<PermissionResultProvider> requestPermissionResultProvider;

  public MainStoreFactory(LocationHelpersModule module, c_2<MainActivity> activityProvider,
      c_2<PermissionResultProvider> requestPermissionResultProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.requestPermissionResultProvider = requestPermissionResultProvider;
  }

  /**
   * Both the activity and the permission result provider are fetched on each call.
   */
  @Override
  public LocationPermissionView get() {
    return create(module, activityProvider.get(), requestPermissionResultProvider.get());
  }

  /**
   * This parameter holds a resolved PermissionResultProvider value, not a provider wrapper.
   */
  public static LocationPermissionView create(LocationHelpersModule module, MainActivity activity,
      PermissionResultProvider requestPermissionResultProvider) {
    return e_2.e(module.provideLocationPermission(activity, requestPermissionResultProvider));
  }
}
