package com.dorronex.business.vehicle.picker;

/**
 * The activity component implements this; injectOnce casts the component to this type.
 */
public interface VehiclePickerActivityInjector {
  /**
   * Injects the dependencies into the {@link com.dorronex.business.vehicle.picker.VehiclePickerActivity}.
   */
  void injectVehiclePickerActivity(VehiclePickerActivity activity);
}
