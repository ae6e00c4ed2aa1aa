/*
 * Creates the SMS confirmation view model through the saved-state factory API. It holds the five
 * sign-up use cases and the action text mapper until the ViewModel machinery asks for an instance.
 */
package app.di.signup

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.signup.CreateAccountUseCase
import app.signup.SendEmailCodeUseCase
import app.signup.SendSmsCodeUseCase
import app.signup.VerifyEmailCodeUseCase
import app.signup.VerifySmsCodeUseCase
import app.signup.sms.ActionResourceMapper
import app.signup.sms.SmsConfirmViewModel

/**
 * owner and defaultArgs go only to the superclass, which uses them to build the SavedStateHandle;
 * defaultArgs is null when omitted.
 */
class SignUpViewModelFactory(
    private val sendSmsCodeUseCase: SendSmsCodeUseCase,
    private val verifySmsCodeUseCase: VerifySmsCodeUseCase,
    private val sendEmailCodeUseCase: SendEmailCodeUseCase,
    private val verifyEmailCodeUseCase: VerifyEmailCodeUseCase,
    private val createAccountUseCase: CreateAccountUseCase,
    private val smsConfirmActionTextProvider: ActionResourceMapper,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Whatever key or modelClass is requested, this returns an SmsConfirmViewModel, and the
        // handle is not passed on.
        return SmsConfirmViewModel(
            sendSmsCodeUseCase,
            verifySmsCodeUseCase,
            sendEmailCodeUseCase,
            verifyEmailCodeUseCase,
            createAccountUseCase,
            smsConfirmActionTextProvider
        ) as T
    }
}
