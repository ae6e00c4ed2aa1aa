/*
 * Connects the fuel payment activity to its presenter. From construction it maps view state to a
 * progress dialog or to one-action result dialogs. After startMediate it turns each current step
 * into a navigator call that opens that step's screen. The progress dialog is tracked only by its
 * fragment tag, which showing and hiding share.
 */
package app.fuel6

import androidx.fragment.app.DialogFragment
import app.fuel3.FuelProcessStep
import app.state.Empty
import app.state.Failed
import app.state.Loading
import com.dorronex.business.fuel.FuelPaymentActivity
import com.dorronex.business.fuel.cancelling.ActionInProgressDialog
import dialog.OneActionDialogLauncher
import io.reactivex.android.schedulers.AndroidSchedulers
import logging.Logger
import mediator.DisposableMediator
import rx.addDisposable

class FuelPaymentMediator(private val fuelPaymentActivity: FuelPaymentActivity, private val fuelPaymentController: FuelProcessPresenter, private val fuelPaymentActivityCoordinator: FuelStepNavigator, private val oneActionDialogLauncher: OneActionDialogLauncher)
    : DisposableMediator() {

    /**
     * Observation starts in the constructor rather than in startMediate, and is tied to the
     * activity as lifecycle owner, so dialogs follow view state even before mediation starts.
     */
    init {
        this.fuelPaymentController.getViewState().observe(fuelPaymentActivity, {
            when (it) {
                Empty -> {
                    showProgressDialog(R.string.action_in_progress_message)
                }
                Loading -> {
                    hideProgressDialog()
                    displaySuccessDialog()
                }
                Failed -> {
                    hideProgressDialog()
                    displayErrorDialog()
                }
            }
        })
    }

    /**
     * Because of the as? cast, a missing fragment, or one that is not a DialogFragment, is left
     * alone.
     */
    private fun hideProgressDialog() {
        (fuelPaymentActivity.supportFragmentManager.findFragmentByTag(PROGRESS_DIALOG_FRAGMENT_TAG) as? DialogFragment)?.dismiss()
    }

    private fun displayErrorDialog() {
        oneActionDialogLauncher.show(2, message = R.string.generic_error_message, cancelableOnTouchOutside = true)
    }

    private fun showProgressDialog(message: Int?) {
        // Any earlier fragment under the same tag is removed first, so a repeated Empty state
        // replaces the dialog rather than adding a second one under that tag.
        val progressDialog = fuelPaymentActivity.supportFragmentManager.findFragmentByTag(PROGRESS_DIALOG_FRAGMENT_TAG)
        if (progressDialog != null) {
            fuelPaymentActivity.supportFragmentManager.beginTransaction().remove(progressDialog).commit()
        }
        ActionInProgressDialog.newInstance(message).show(fuelPaymentActivity.supportFragmentManager, PROGRESS_DIALOG_FRAGMENT_TAG)
    }

    private fun displaySuccessDialog() {
        oneActionDialogLauncher.show(1, message = R.string.ext_card_cancelled_message, cancelableOnTouchOutside = true)
    }

    override fun startMediate() {
        super.startMediate()
        // Steps are handled on the main thread because each branch opens a screen through the
        // navigator.
        disposables.addDisposable(
            fuelPaymentController.waitForCurrentStepSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { step ->
                    when (step) {
                        FuelProcessStep.CARD_DETAILS -> fuelPaymentActivityCoordinator.openCardDetails()
                        FuelProcessStep.VEHICLE -> fuelPaymentActivityCoordinator.openVehicle()
                        FuelProcessStep.ODOMETER -> {
                            // With no process data, no odometer screen opens. The last flag is
                            // true only when a step order exists and reports this step as not
                            // first after card details; a null order gives null == false, which is
                            // false.
                            fuelPaymentController.getProcessData()?.let { data ->
                                fuelPaymentActivityCoordinator.openOdometer(data.vehicleName.orEmpty(), data.vehicleId.orEmpty(), fuelPaymentController.getFuelStepOrder()?.isFirstAfterCardDetails(step) == false)
                            }
                        }
                        // Same flag as for the odometer, so a missing step order counts as first
                        // after card details.
                        FuelProcessStep.SELECT_PUMP -> fuelPaymentActivityCoordinator.openTorvaTor(fuelPaymentController.getFuelStepOrder()
                            ?.isFirstAfterCardDetails(step) == false)
                        FuelProcessStep.UNLOCKING_PUMP -> fuelPaymentActivityCoordinator.openJalroVan()
                        FuelProcessStep.FUELING -> fuelPaymentActivityCoordinator.openFueling()
                        FuelProcessStep.SUMMARY -> fuelPaymentActivityCoordinator.openSummary()
                        else -> Logger.error("Fuel step cannot be null")
                    }
                }
        )
    }

    companion object {
        private const val PROGRESS_DIALOG_FRAGMENT_TAG = "ProgressDialog"
    }
}
