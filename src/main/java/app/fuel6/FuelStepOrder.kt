/*
 * Builds the ordered fuel-process steps for one configuration and answers index and next-step
 * queries about them. CARD_DETAILS is index 0, VEHICLE and ODOMETER are added only when mandatory,
 * and four fixed steps follow. With neither optional step, SUMMARY is index 4 and maxSteps returns
 * 4.
 */
package app.fuel6

import app.fuel3.FuelProcessStep

class FuelStepOrder(isVehicleStepMandatory: Boolean, isOdometerStepMandatory: Boolean) {

    private val stepIndices: MutableMap<FuelProcessStep, Int>
    private val stepList: List<Pair<FuelProcessStep, Int>>

    init {
        stepIndices = LinkedHashMap() // Insertion order is the step order

        var index = 0
        stepIndices[FuelProcessStep.CARD_DETAILS] = index++

        if (isVehicleStepMandatory) {
            stepIndices[FuelProcessStep.VEHICLE] = index++
        }

        if (isOdometerStepMandatory) {
            stepIndices[FuelProcessStep.ODOMETER] = index++
        }

        val sequentialSteps = listOf(
            FuelProcessStep.SELECT_PUMP,
            FuelProcessStep.UNLOCKING_PUMP,
            FuelProcessStep.FUELING,
            FuelProcessStep.SUMMARY
        )

        for (step in sequentialSteps) {
            stepIndices[step] = index++
        }

        stepList = stepIndices.toList()
    }

    fun getStepIndex(step: FuelProcessStep): Int {
        // Because of this fallback an unknown step acts like CARD_DETAILS, so nextStep on it
        // returns the step at index 1.
        return stepIndices[step] ?: 0 // Unknown steps map to 0
    }

    fun getLastIndex(): Int = stepIndices.size - 1

    /** The progress bar's maximum: the index of the last step. */
    fun maxSteps(): Int = getLastIndex()

    fun nextStep(currentStep: FuelProcessStep): FuelProcessStep {
        val nextIndex = getStepIndex(currentStep) + 1
        return if (nextIndex <= getLastIndex()) stepList[nextIndex].first else currentStep
    }

    /**
     * Reads the map directly, so an unknown step gives false instead of using the 0 fallback;
     * index 1 is VEHICLE, ODOMETER or SELECT_PUMP, depending on which steps are mandatory.
     */
    fun isFirstAfterCardDetails(step: FuelProcessStep): Boolean = stepIndices[step] == 1
}
