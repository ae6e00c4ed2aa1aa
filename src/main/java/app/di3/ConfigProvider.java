package app.di3;

import app.fuel3.FuelProcessMapper;

import wn.c_2;
import wn.e_2;

public final class ConfigProvider implements c_2<FuelProcessMapper> {
  /**
   * Returns the module's processor after passing it through e_2.e.
   */
  public static FuelProcessMapper provide(FuelProcessModule instance) {
    return e_2.e(instance.provideFuelProcessor());
  }
}
