/*
 * Mirrors the presenter's current step onto the step progress bar and the toolbar once
 * startMediate runs. For each emitted step it updates the bar and the navigation icon. It also
 * subscribes to the presenter's maximum step count, which sets the bar's maximum.
 */
package app.fuel6

import android.view.View
import app.binding.ui.StepProgressBinding
import mediator.DisposableMediator
import rx.addDisposable

class FuelStatusMediator(private val fuelPaymentActivityBinding: StepProgressBinding, private val fuelStatusController: FuelProcessPresenter)
    : DisposableMediator() {

    override fun startMediate() {
        super.startMediate()
        disposables.addDisposable(fuelStatusController.currentStepObservable
                              .subscribe { step ->
                                  if (step.supportsProgressView) {
                                      fuelPaymentActivityBinding.progress.visibility = View.VISIBLE

                                      // The progress index comes from the step order, so with no
                                      // order the bar is shown but keeps its previous position.
                                      fuelStatusController.getFuelStepOrder()?.let { stepOrder ->
                                          fuelPaymentActivityBinding.progress.setProgress(stepOrder.getStepIndex(step))
                                      }

                                      if (step.hasNavigationUpIcon) {
                                          fuelPaymentActivityBinding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_navigation_back)
                                      } else {
                                          fuelPaymentActivityBinding.toolbar.toolbar.navigationIcon = null
                                      }
                                  }

                                  disposables.addDisposable(fuelStatusController.maxStepsObservable
                                                        .subscribe { maxSteps ->
                                                            fuelPaymentActivityBinding.progress.setMaxProgress(maxSteps)
                                                        }
                                  )
                              }
        )
    }

}
