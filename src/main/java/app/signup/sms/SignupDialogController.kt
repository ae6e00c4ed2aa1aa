/*
 * Shows non-cancelable dialogs through ActionDialogLauncher for signup outcomes and routes the
 * returned Intent to callbacks the host registers. The set* methods store the callbacks.
 * showVerifySmsResult either fires onSmsVerified directly or opens a dialog. dispatchSignupResult
 * later reads the Intent action to choose among onSuccess, onUserExists and onDismissed. Every
 * dialog request uses code 400 and carries the caller's Intent as data.
 */
package app.signup.sms

import android.content.Intent
import androidx.annotation.StringRes
import app.dialog.ActionDialogLauncher
import com.dorronex.business.signup.SignupResIds
import enrollment.validation.CreateAccountResult
import enrollment.validation.EmailVerificationState
import enrollment.validation.ProfileState
import enrollment.validation.ValidationResult
import enrollment.validation.VerificationState

class SignupDialogController(
    private val dialogLauncher: ActionDialogLauncher
) {
    /**
     * Callbacks start as no-ops, so a dispatch before the matching setter runs does nothing
     * instead of failing.
     */
    private var onSuccess: () -> Unit = {}
    private var onUserExists: (String) -> Unit = {}
    private var onSmsVerified: () -> Unit = {}
    private var onDismissed: () -> Unit = {}

    /**
     * Unlike showEmailDialog, this also sets the positive button text.
     */
    private fun showDialogForEmail(
        email: String,
        dialogTitle: Int,
        dialogMessage: Int,
        intent: Intent,
        positiveButtonTitle: Int
    ) {
        dialogLauncher.show(
            ActionDialogLauncher.LaunchRequest(
                code = 400,
                isCancelable = false,
                message = dialogMessage,
                messageArgs = arrayListOf(email),
                title = dialogTitle,
                positiveButtonTextRes = positiveButtonTitle,
                data = intent
            )
        )
    }

    /**
     * Each setter replaces the previous callback, so only the last one registered is kept.
     */
    fun setOnDismissed(action: () -> Unit) {
        this.onDismissed = action
    }

    fun setOnSmsVerified(action: () -> Unit) {
        this.onSmsVerified = action
    }

    fun setOnSuccess(action: () -> Unit) {
        this.onSuccess = action
    }

    fun setOnUserExists(action: (String) -> Unit) {
        this.onUserExists = action
    }

    /**
     * The email and phone variants also fill the message's format arguments.
     */
    fun showErrorDialog(dialogTitle: Int, dialogMessage: Int, intent: Intent) {
        // No messageArgs are passed, so the message is shown without format arguments.
        dialogLauncher.show(
            ActionDialogLauncher.LaunchRequest(
                code = 400,
                isCancelable = false,
                message = dialogMessage,
                title = dialogTitle,
                data = intent
            )
        )
    }

    /**
     * The email is the message's single format argument, and no positive button text is set.
     */
    fun showEmailDialog(
        @StringRes dialogTitle: Int,
        @StringRes dialogMessage: Int,
        email: String,
        intent: Intent
    ) {
        dialogLauncher.show(
            ActionDialogLauncher.LaunchRequest(
                code = 400,
                isCancelable = false,
                message = dialogMessage,
                messageArgs = arrayListOf(email),
                title = dialogTitle,
                data = intent
            )
        )
    }

    /**
     * Identical to showEmailDialog except that the format argument is the given phone string.
     */
    fun showPhoneDialog(
        @StringRes dialogTitle: Int,
        @StringRes dialogMessage: Int,
        hiddenPhoneNumber: String,
        intent: Intent
    ) {
        dialogLauncher.show(
            ActionDialogLauncher.LaunchRequest(
                code = 400,
                isCancelable = false,
                message = dialogMessage,
                messageArgs = arrayListOf(hiddenPhoneNumber),
                title = dialogTitle,
                data = intent
            )
        )
    }

    fun showVerifySmsResult(
        @StringRes dialogTitle: Int,
        @StringRes dialogMessage: Int,
        verifySmsCodeAction: EmailVerificationState,
        intent: Intent
    ) {
        val profileState = verifySmsCodeAction
        // Verified and NameEntered skip the dialog entirely and go straight to onSmsVerified.
        if (profileState == EmailVerificationState.Verified || verifySmsCodeAction is EmailVerificationState.NameEntered) {
            this.onSmsVerified()
        } else if (verifySmsCodeAction is EmailVerificationState.EmailEntered) {
            // EmailEntered's email becomes the format argument, with SignupResIds.v0 as the
            // positive button text; any other state falls to the plain error dialog.
            val email = verifySmsCodeAction.email
            showDialogForEmail(
                email, dialogTitle, dialogMessage, intent, SignupResIds.v0
            )
        } else {
            showErrorDialog(dialogTitle, dialogMessage, intent)
        }
    }

    /**
     * Matches data.action against the toString() of state values, so it only works while those
     * strings equal the actions the dialog results carry. The first matching branch wins. A null
     * Intent gives a null action, which matches no branch, so no callback runs, and any unlisted
     * action is ignored the same way.
     */
    fun dispatchSignupResult(data: Intent?) {
        val action = data?.action
        val empty2 = ProfileState.Empty2
        if (action == empty2.toString()
            || action == ProfileState.Saved.toString()
            || action == ProfileState.Offline.toString()
            || action == EmailVerificationState.Sent.toString()
            || action == EmailVerificationState.Unsent.toString()
            || action == EmailVerificationState.Resending.toString()
            || action == EmailVerificationState.Failed.toString()
            || action == VerificationState.Idle.toString()
            || action == VerificationState.Verified.toString()
            || action == VerificationState.Cancelled.toString()
            || action == ValidationResult.Valid.toString()
            || action == ValidationResult.Pending.toString()
            || action == ValidationResult.Timeout.toString()
            || action == CreateAccountResult.CreateAccountSuccess.toString()
            || action == CreateAccountResult.CreateAccountError.toString()
        ) {
            this.onSuccess()
        } else if (
            action == CreateAccountResult.CreateAccountExpired.toString()
            || action == "UserExists"
        ) {
            // data!! cannot fail here, because a non-null action implies data was non-null. The
            // enrollmentId extra must be present, though, or the !! on getStringExtra throws.
            val enrollmentId = data!!.getStringExtra("enrollmentId")!!
            this.onUserExists(enrollmentId)
        } else if (action == ValidationResult.Submitting.toString()) {
            // ValidationResult.Submitting is the only action that reaches onDismissed.
            this.onDismissed()
        }
    }
}
