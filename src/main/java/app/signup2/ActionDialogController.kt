/*
 * Shows fixed, non-cancelable dialogs through ActionDialogLauncher and interprets the Intent that
 * comes back. Callers assign onDismiss and onEnrollmentSelected, and handleResult matches the
 * Intent action against status names to invoke one of them. Each show method passes its own
 * request code: 400, 401 or 402.
 */
package app.signup2

import android.content.Intent
import androidx.annotation.StringRes
import app.dialog.ActionDialogLauncher
import app.dialog.ActionDialogLauncher.LaunchRequest
import com.dorronex.business.signup.R
import enrollment.validation.ClientGarlaFen
import enrollment.validation.CreateAccountResult

class ActionDialogController(private val actionDialogLauncher: ActionDialogLauncher) {

    /**
     * Both callbacks default to no-ops, so matching results do nothing until the callbacks are
     * assigned.
     */
    var onDismiss = {}
    var onEnrollmentSelected: (String) -> Unit = {}

    fun showSessionExpiredDialog() {
        actionDialogLauncher.show(
            LaunchRequest.withNegativeButton(
                code = 401,
                isCancelable = false,
                title = R.string.session_expired_title,
                message = R.string.session_expired_message,
                positiveButtonTextRes = R.string.session_expired_positive,
                negativeButtonTextRes = R.string.session_expired_negative))
    }

    /**
     * The email is passed as titleArgs alongside the title resource, together with positive and
     * negative button texts.
     */
    fun showDuplicateEmailDialog(email: String) {
        actionDialogLauncher.show(
            LaunchRequest.withNegativeButton(
                code = 402,
                isCancelable = false,
                title = R.string.duplicate_email_title,
                titleArgs = arrayListOf(email),
                message = R.string.duplicate_email_message,
                positiveButtonTextRes = R.string.duplicate_email_positive,
                negativeButtonTextRes = R.string.duplicate_email_negative))
    }

    /**
     * The caller-chosen string becomes the title, with a fixed message. Unlike the other two
     * dialogs, this request uses the plain constructor without a negative button, and it carries
     * the caller's Intent as data.
     */
    fun showErrorDialog(@StringRes dialogMessage: Int, data: Intent) {
        actionDialogLauncher.show(
            LaunchRequest(
                code = 400,
                isCancelable = false,
                title = dialogMessage,
                message = R.string.error_dialog_message,
                data = data))
    }

    /**
     * A null Intent, or one without an action, does nothing. Actions are compared with the
     * toString of the status objects. For example, CreateAccountSuccess is in the list and calls
     * onDismiss. CreateAccountExpired is not in the list, so it reaches the second branch, where
     * the !! throws if the enrollmentId extra is missing. Any other action is ignored.
     */
    fun handleResult(data: Intent?) {
        data?.action?.let { action ->
            listOf(
                CreateAccountResult.CreateAccountSuccess.toString(),
                CreateAccountResult.CreateAccountError.toString(),
                ClientGarlaFen.Unloaded.toString(),
                ClientGarlaFen.Loading.toString(),
                ClientGarlaFen.Failed.toString(),
                ClientGarlaFen.Accepted.toString(),
                ClientGarlaFen.Declined.toString(),
                ClientGarlaFen.Refreshing.toString(),
                ClientGarlaFen.Empty2.toString())
                .also { statuses ->
                    when {
                        statuses.contains(action) -> onDismiss()

                        action == CreateAccountResult.CreateAccountExpired.toString() ->
                            onEnrollmentSelected(data.getStringExtra("enrollmentId")!!)
                    }
                }
        }
    }

    companion object
}
