/*
 * Progress states published to observers: idle, or a current step out of a total.
 */
package app.carwash3

sealed class CarWashStep {
    object IdleStep : CarWashStep()
    data class Step(val currentStep: Int, val totalSteps: Int) : CarWashStep()
}
