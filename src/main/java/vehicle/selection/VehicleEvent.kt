/*
 * Defines the one-shot events sent after a vehicle selection is confirmed.
 */
package vehicle.selection

import vehicle2.Vehicle

sealed class VehicleEvent {
    data class Saved(val vehicle: Vehicle) : VehicleEvent()
}
