package enrollmentscreen

import androidx.lifecycle.Observer
import app.enrollment.EnrollmentPresenter
import app.enrollment.RegistrationSuccessEvent
import app.enrollment.ShowErrorEvent
import app.enrollment.StartConfirmation
import com.circlek.business.R
import com.dorronex.business.enrollment.ui.enrollment.EnrollmentActivity
import dialog.OneActionDialogLauncher
import provisioning.IdentityVerified
import provisioning.ProvisioningError
import provisioning.ProvisioningIdle
import provisioning.RegistrationTokenReceived

/**
 * Carries out what the links ask and what the presenter decides, while the activity lives: a
 * link's token starts the registration, the identity's answer ends in the success or error dialog
 * (request codes 11 and 10, whose confirmation the activity handles), and a registered token
 * opens the confirmation step.
 */
internal class EnrollmentNavigator(
    activity: EnrollmentActivity,
    private val confirmationLauncher: ConfirmationLauncher,
    private val enrollmentController: EnrollmentPresenter,
    private val oneActionDialogLauncher: OneActionDialogLauncher
) {
    init {
        enrollmentController.getDispatchedActions().observe(activity, Observer { action ->
            when (action) {
                is RegistrationTokenReceived -> enrollmentController.setRegistrationToken(action.registrationToken)
                is IdentityVerified -> enrollmentController.showSuccess()
                is ProvisioningError -> enrollmentController.showError(action.errorTitle, action.errorMessage)
                is ProvisioningIdle -> enrollmentController.handleUnsupportedIntent()
            }
        })
        enrollmentController.getEvents().observe(activity, Observer { event ->
            when (event) {
                is StartConfirmation -> confirmationLauncher.launch(event.registrationToken, event.phoneNumber)
                is ShowErrorEvent -> oneActionDialogLauncher.show(ERROR_REQUEST, event.getTitle(), event.getMessage(), false)
                is RegistrationSuccessEvent -> oneActionDialogLauncher.show(SUCCESS_REQUEST, R.string.enrollment_success_title, null, false)
            }
        })
    }

    private companion object {
        const val ERROR_REQUEST = 10
        const val SUCCESS_REQUEST = 11
    }
}
