/*
 * Combines two step counters into one progress value published through LiveData. Callers set the
 * primary step. The secondary step is also fed by CarWashStepTracker, whose idle signal instead
 * publishes IdleStep. Each update posts the element-wise sum of both counters, so observers see a
 * single combined current/total pair.
 */
package app.carwash3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import business.carwash.CarWashStepTracker
import business.carwash.CarWashStep.StepIdle

class CarWashProgressViewModel {

    private val progressLiveData = MutableLiveData<CarWashStep>()
    val progress: LiveData<CarWashStep> by lazy { progressLiveData }
    private var primaryStep = CarWashStep.Step(0, 0)
    private var secondaryStep = CarWashStep.Step(0, 0)

    init {
        // Tracker values are business.carwash.CarWashStep, a different type from this package's
        // CarWashStep carried by the LiveData.
        CarWashStepTracker.observe {
            when (it) {
                is business.carwash.CarWashStep.Step -> setSecondaryStep(it.currentStep, it.totalSteps)
                is StepIdle -> postIdleState()
            }
        }
    }

    /**
     * Example: primary (2, 5) and secondary (1, 3) post Step(3, 8). postValue also accepts calls
     * made off the main thread.
     */
    private fun postProgress() {
        progressLiveData.postValue(CarWashStep.Step(
                primaryStep.currentStep + secondaryStep.currentStep,
                primaryStep.totalSteps + secondaryStep.totalSteps
        ))
    }

    fun setPrimaryStep(currentStep: Int, totalSteps: Int) {
        this.primaryStep = CarWashStep.Step(currentStep, totalSteps)
        postProgress()
    }

    fun setSecondaryStep(currentStep: Int, totalSteps: Int) {
        this.secondaryStep = CarWashStep.Step(currentStep, totalSteps)
        postProgress()
    }

    /**
     * Both stored counters stay untouched, so the next setter call posts their sum again rather
     * than starting from zero.
     */
    fun postIdleState() {
        progressLiveData.postValue(CarWashStep.IdleStep)
    }
}
