/*
 * Supplies an ActivityResultStream from LocationHelpersModule's provideLocationStatusHelper. It
 * takes no dependencies, and each get calls the module again and throws NullPointerException on a
 * null result.
 */
package app.di.main;

import app.location3.ActivityResultStream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModuleFactory implements Factory<ActivityResultStream> {
  private final LocationHelpersModule module;

  public MainModuleFactory(LocationHelpersModule module) {
    this.module = module;
  }

  @Override
  public ActivityResultStream get() {
    return create(module);
  }

  public static ActivityResultStream create(LocationHelpersModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideLocationStatusHelper());
  }
}
