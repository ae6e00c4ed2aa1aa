/*
 * Converts registration events and profile states into signup string resource ids, using -1 for
 * SessionStarted and Loading, which have no message.
 */
package signup2

import com.dorronex.business.signup.SignupResIds
import enrollment.validation.ProfileState
import enrollment.validation.RegistrationEvent

class ActionMessageMapper {

    fun toActionMessageRes(action: RegistrationEvent): Int {
        // The when has no else branch, so a new RegistrationEvent must be mapped here before the
        // code compiles.
        return when (action) {
            is RegistrationEvent.SessionStarted -> -1
            RegistrationEvent.Retry -> SignupResIds.message_retry
            RegistrationEvent.Back -> SignupResIds.message_back
            RegistrationEvent.Skipped -> SignupResIds.message_skipped
            RegistrationEvent.Submitted -> SignupResIds.message_submitted
            RegistrationEvent.Failed -> SignupResIds.message_failed
            RegistrationEvent.Resumed -> SignupResIds.message_resumed
        }
    }

    fun toSmsActionMessageRes(actionSms: ProfileState): Int {
        // Empty2 and Saved share message_saved, and Editing reuses message_failed; as with the
        // events, every state needs its own branch.
        return when(actionSms) {
            ProfileState.Loading -> -1
            ProfileState.Empty2 -> SignupResIds.message_saved
            ProfileState.Saved -> SignupResIds.message_saved
            ProfileState.Saving -> SignupResIds.message_saving
            ProfileState.Editing -> SignupResIds.message_failed
            ProfileState.Deleted -> SignupResIds.message_resumed
            ProfileState.Error -> SignupResIds.message_error
            ProfileState.Offline -> SignupResIds.message_offline
        }
    }

}
