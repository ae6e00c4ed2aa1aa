package app.fuel6

import app.fuel3.FuelProcessUi

class FuelProcessChecker(private val fuelProcessStorage: FuelProcessUi) {

    /**
     * A process counts as present exactly when a process id is stored.
     */
    fun hasFuelProcess(): Boolean {
        return fuelProcessStorage.getProcessId() != null
    }

}
