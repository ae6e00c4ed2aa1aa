/*
 * Supplies the LocationPermissionView from LocationHelpersModule's provideLocationPermission,
 * which takes the MainActivity and a PermissionResultProvider. Each get resolves both from their
 * factories, activity first, and calls the module again.
 */
package app.di.main;

import com.dorronex.business.main.MainActivity;

import feature.location.LocationPermissionView;

import feature.location.PermissionResultProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainStoreFactory implements Factory<LocationPermissionView> {
  private final LocationHelpersModule module;

  private final Factory<MainActivity> activityProvider;

  private final Factory<PermissionResultProvider> requestPermissionResultProvider;

  public MainStoreFactory(LocationHelpersModule module, Factory<MainActivity> activityProvider,
      Factory<PermissionResultProvider> requestPermissionResultProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.requestPermissionResultProvider = requestPermissionResultProvider;
  }

  @Override
  public LocationPermissionView get() {
    return create(module, activityProvider.get(), requestPermissionResultProvider.get());
  }

  /**
   * This static form takes ready-made arguments. A null returned by provideLocationPermission
   * throws NullPointerException.
   */
  public static LocationPermissionView create(LocationHelpersModule module, MainActivity activity,
      PermissionResultProvider requestPermissionResultProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideLocationPermission(activity, requestPermissionResultProvider));
  }
}
