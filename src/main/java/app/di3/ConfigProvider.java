/*
 * Dagger factory that yields a FuelProcessMapper from FuelProcessModule.provideFuelProcessor. get
 * delegates to the static provide, so callers can use either one.
 */
package app.di3;

import app.fuel3.FuelProcessMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigProvider implements Factory<FuelProcessMapper> {
  private final FuelProcessModule module;

  public ConfigProvider(FuelProcessModule module) {
    this.module = module;
  }

  @Override
  public FuelProcessMapper get() {
    // Calls the module again on each get; no result is cached here.
    return provide(module);
  }

  /**
   * Returns the module's processor after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static FuelProcessMapper provide(FuelProcessModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFuelProcessor());
  }
}
