/*
 * Declares moving the fuel process to the given step.
 */
package app.fuel3

interface FuelProcessNavigator {
    fun setStep(step: FuelProcessStep)
}
