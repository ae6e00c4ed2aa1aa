package com.dorronex.business.vehicle.picker;

import provider.Provider;
import provider.Providers;

/**
 * Key of the vehicle picker view model, derived from its class name.
 */
public final class VehiclePickerViewModelKey implements Provider<String> {
  /**
   * Static, so callers need no instance; the key depends only on the string from
   * VehiclePickerViewModelClassName.
   */
  public static String getViewModelKey() {
    return Providers.keyOf(com.dorronex.business.vehicle.picker.VehiclePickerViewModelClassName.getViewModelClassName());
  }
}
