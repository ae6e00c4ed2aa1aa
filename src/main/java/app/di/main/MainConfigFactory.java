/*
 * Supplies the PermissionResultProvider from LocationHelpersModule's
 * provideRequestPermissionResultProvider. It needs no other dependency, and each get calls the
 * module again and throws NullPointerException on a null result.
 */
package app.di.main;

import feature.location.PermissionResultProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainConfigFactory implements Factory<PermissionResultProvider> {
  private final LocationHelpersModule module;

  public MainConfigFactory(LocationHelpersModule module) {
    this.module = module;
  }

  @Override
  public PermissionResultProvider get() {
    return create(module);
  }

  public static PermissionResultProvider create(LocationHelpersModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideRequestPermissionResultProvider());
  }
}
