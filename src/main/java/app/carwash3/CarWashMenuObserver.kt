/*
 * Acts as a LiveData observer that answers car wash events by showing a cancel-confirmation
 * dialog. The dialog has a title, a message and yes/no buttons taken from CarWashStrings. The
 * dialog request is built once per observer and reused for every close event. Events of any other
 * type are ignored.
 */
package app.carwash3

import androidx.lifecycle.Observer
import com.dorronex.business.carwash.CarWashActivity
import dialog.TwoActionsDialogLauncher

class CarWashMenuObserver(carWashActivity: CarWashActivity) : Observer<CarWashEvent> {

    private val dialogManager = TwoActionsDialogLauncher(null, carWashActivity.supportFragmentManager)

    private val dialogConfig = TwoActionsDialogLauncher.LaunchRequest(
            requestCode = CARWASH_DIALOG_CANCEL,
            title = CarWashStrings.CANCEL_DIALOG_TITLE,
            message = CarWashStrings.CANCEL_DIALOG_CONTENT,
            positiveButtonTextRes = CarWashStrings.CANCEL_DIALOG_YES,
            negativeButtonTextRes = CarWashStrings.CANCEL_DIALOG_NO,
            isCancelable = true
    )

    override fun onChanged(event: CarWashEvent) {
        if (event is CarWashCloseEvent) {
            dialogManager.show(dialogConfig)
        }
    }

    companion object {
        /**
         * This value is passed as the dialog's requestCode and is public so other code can match
         * it.
         */
        const val CARWASH_DIALOG_CANCEL = 200
    }
}
