package app.di3;

import android.content.Context;

import app.fuel3.FuelProcessUi;

import wn.c_2;
import wn.e_2;

/**
 * Each provider hands its value through e_2.e before returning it.
 */
public final class ContextProvider implements c_2<FuelProcessUi> {
  /**
   * The storage is built from the module for the given context.
   */
  public static FuelProcessUi provide(StorageModule instance, Context context) {
    return e_2.e(instance.provideFuelProcessStorage(context));
  }
}
