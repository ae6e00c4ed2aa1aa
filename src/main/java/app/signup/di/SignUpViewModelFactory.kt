/*
 * Supplies SignUpViewModel instances to the AndroidX saved-state ViewModel machinery. It passes in
 * the three sign-up use cases and the action message mapper held since construction.
 */
package app.signup.di

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.signup.ConfirmInvitationUseCase
import app.signup.InitRegistrationUseCase
import app.signup.SendSmsCodeUseCase
import signup2.ActionMessageMapper
import signup2.SignUpViewModel

class SignUpViewModelFactory(
    private val confirmInvitationUseCase: ConfirmInvitationUseCase,
    private val initRegistrationUseCase: InitRegistrationUseCase,
    private val sendSmsUseCase: SendSmsCodeUseCase,
    private val initSignUpActionTextProvider: ActionMessageMapper,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * Ignores key, modelClass and the SavedStateHandle. Every request builds a SignUpViewModel, so
     * this factory fits only lookups for that class.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The cast holds only when T is SignUpViewModel or a supertype of it. For any other
        // modelClass, a ClassCastException appears where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return SignUpViewModel(
            confirmInvitationUseCase,
            initRegistrationUseCase,
            sendSmsUseCase,
            initSignUpActionTextProvider
        ) as T
    }
}
