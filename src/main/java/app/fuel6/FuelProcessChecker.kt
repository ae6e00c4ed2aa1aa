package app.fuel6

import app.fuel3.FuelProcessUi

class FuelProcessChecker(private val fuelProcessStorage: FuelProcessUi) {

    /**
     * A process counts as present exactly when its state is stored: that is what the presenter
     * restores (the process id is stored only for the developers' menu).
     */
    fun hasFuelProcess(): Boolean {
        return fuelProcessStorage.getState() != null
    }

}
