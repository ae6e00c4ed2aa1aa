package app.di.main;

import app.location3.ActivityResultStream;

import wn.c_2;
import wn.e_2;

/**
 * Supplies an ActivityResultStream from the module's provideLocationStatusHelper, which takes no
 * arguments.
 */
public final class MainModuleFactory implements c_2<ActivityResultStream> {
  private final LocationHelpersModule module;

  public MainModuleFactory(LocationHelpersModule module) {
    this.module = module;
  }

  @Override
  public ActivityResultStream get() {
    return create(module);
  }

  public static ActivityResultStream create(LocationHelpersModule module) {
    return e_2.e(module.provideLocationStatusHelper());
  }
}
