package app.di.main;

import feature.location.PermissionResultProvider;

import wn.c_2;
import wn.e_2;

/**
 * Supplies the PermissionResultProvider from the module alone. It needs no other dependencies.
 */
public final class MainConfigFactory implements c_2<PermissionResultProvider> {
  private final LocationHelpersModule module;

  public MainConfigFactory(LocationHelpersModule module) {
    this.module = module;
  }

  @Override
  public PermissionResultProvider get() {
    return create(module);
  }

  public static PermissionResultProvider create(LocationHelpersModule module) {
    return e_2.e(module.provideRequestPermissionResultProvider());
  }
}
