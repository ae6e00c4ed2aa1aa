package com.dorronex.business.vehicle.picker;

/**
 * Holds the class name of the vehicle picker view model.
 */
public final class VehiclePickerViewModelClassName {
  /**
   * VehiclePickerViewModelKey derives its key from this exact string, so changing it changes the
   * key.
   */
  public static String getViewModelClassName() {
    return "com.dorronex.business.vehicle.picker.VehiclePickerViewModel";
  }
}
