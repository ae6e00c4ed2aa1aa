/*
 * Progress indicator value: either idle, or a current step out of a total.
 */
package business.carwash

sealed class CarWashStep {

  object StepIdle : CarWashStep()

  data class Step(val currentStep: Int, val totalSteps: Int) : CarWashStep()
}
