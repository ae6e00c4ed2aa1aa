/*
 * Global holder of a single step callback. Each observe call replaces the earlier one and emits
 * step 0; every Step carries a total of 3.
 */
package business.carwash

object CarWashStepTracker {
  private var observer: ((CarWashStep) -> Unit)? = null

  fun observe(observer: (CarWashStep) -> Unit) {
    CarWashStepTracker.observer = observer
    emitStep(0)
  }

  fun reset() {
    observer?.invoke(CarWashStep.StepIdle)
  }

  fun emitStep(stepNum: Int) {
    observer?.invoke(CarWashStep.Step(stepNum, 3))
  }
}
