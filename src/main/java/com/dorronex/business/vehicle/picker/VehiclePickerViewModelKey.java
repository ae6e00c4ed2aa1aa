package com.dorronex.business.vehicle.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Key of the vehicle picker view model, derived from its class name.
 */
public final class VehiclePickerViewModelKey implements Factory<String> {
  @Override
  public String get() {
    return getViewModelKey();
  }

  /**
   * Static, so callers need no instance; the key depends only on the string from
   * VehiclePickerViewModelClassName.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(com.dorronex.business.vehicle.picker.VehiclePickerViewModelClassName.getViewModelClassName());
  }
}
