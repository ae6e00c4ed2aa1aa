/*
 * Maps sign-up status values to string resource ids for display. Each of the three methods is a
 * pure lookup. Two of them return -1 for values they do not list, so callers must check for -1
 * before using the result as a resource id. smsActionToStringRes has no fallback and relies on its
 * when covering every VerificationState.
 */
package app.signup2

import com.dorronex.business.signup.R
import enrollment.validation.ClientGarlaFen
import enrollment.validation.CreateAccountResult
import enrollment.validation.VerificationState

class ActionCodeMapper {

    /**
     * Fifteen CreateAccountResult values are listed, each with its own string. Any other value,
     * which is matched by the else branch, yields -1.
     */
    fun actionToStringRes(action: CreateAccountResult) =
        when (action) {
            CreateAccountResult.CreateAccountSuccess -> R.string.action_success
            CreateAccountResult.CreateAccountExpired -> R.string.action_expired
            CreateAccountResult.CreateAccountError -> R.string.action_error
            CreateAccountResult.CreateAccountCancelled -> R.string.action_cancelled
            CreateAccountResult.CreateAccountUnauthorized -> R.string.action_unauthorized
            CreateAccountResult.CreateAccountBlocked -> R.string.action_blocked
            CreateAccountResult.CreateAccountSubmitted -> R.string.action_submitted
            CreateAccountResult.CreateAccountLoading -> R.string.action_loading
            CreateAccountResult.CreateAccountConflict -> R.string.action_conflict
            CreateAccountResult.CreateAccountVerified -> R.string.action_verified
            CreateAccountResult.CreateAccountRetry -> R.string.action_retry
            CreateAccountResult.CreateAccountNetworkError -> R.string.action_network_error
            CreateAccountResult.CreateAccountInvalid -> R.string.action_invalid
            CreateAccountResult.CreateAccountReady -> R.string.action_ready
            CreateAccountResult.CreateAccountTimeout -> R.string.action_timeout
            else -> -1
        }

    /**
     * This is an expression when with no else branch, so it only compiles while every
     * VerificationState case is covered. Adding a state therefore requires a new branch here.
     */
    fun smsActionToStringRes(actionSms: VerificationState) =
        when (actionSms) {
            VerificationState.Locked -> R.string.sms_locked
            // Idle and Verified share action_success, and Resending reuses action_retry from the
            // account result strings.
            VerificationState.Idle -> R.string.action_success
            VerificationState.Verified -> R.string.action_success
            VerificationState.Expired -> R.string.sms_expired
            VerificationState.Sending -> R.string.sms_sending
            VerificationState.Resending -> R.string.action_retry
            VerificationState.Failed -> R.string.sms_failed
            VerificationState.Cancelled -> R.string.sms_cancelled
        }

    /**
     * Unloaded and Failed both show action_unauthorized, and Declined, Refreshing and Empty2 all
     * show action_retry. Only Accepted has its own string, terms_accepted, and unlisted values
     * yield -1.
     */
    fun resultActionToStringRes(action: ClientGarlaFen) =
        when (action) {
            ClientGarlaFen.Unloaded -> R.string.action_unauthorized
            ClientGarlaFen.Loading -> R.string.action_loading
            ClientGarlaFen.Failed -> R.string.action_unauthorized
            ClientGarlaFen.Accepted -> R.string.terms_accepted
            ClientGarlaFen.Declined -> R.string.action_retry
            ClientGarlaFen.Refreshing -> R.string.action_retry
            ClientGarlaFen.Empty2 -> R.string.action_retry
            else -> -1
        }

    companion object
}
