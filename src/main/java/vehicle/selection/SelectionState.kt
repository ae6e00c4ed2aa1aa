package vehicle.selection

import vehicle2.Vehicle

/**
 * Represents the various states of the vehicle selection process.
 */
sealed class SelectionState {
    /**
     * Initial state, also set while a selection is being saved
     */
    object Idle : SelectionState()
    
    /**
     * Company has vehicles but none is currently selected
     */
    object Empty : SelectionState()
    
    /**
     * Company has no vehicles to select from
     */
    object NoVehicles : SelectionState()
    
    /**
     * A vehicle is currently selected
     * @property vehicle The selected vehicle
     */
    data class Selected(val vehicle: Vehicle) : SelectionState()
}
