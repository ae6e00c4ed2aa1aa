/*
 * Builds the three sign-up use cases around the same RegistrationService passed in, plus a fresh
 * ActionMessageMapper. Together these form the constructor arguments that SignUpViewModelFactory
 * takes.
 */
package app.signup.di

import app.signup.ConfirmInvitationUseCase
import app.signup.InitRegistrationUseCase
import app.signup.SendSmsCodeUseCase
import registration.api.RegistrationService
import signup2.ActionMessageMapper

class SignUpModule {
    fun provideSendSmsUseCase(signUpCompositeRepository: RegistrationService) : SendSmsCodeUseCase =
        SendSmsCodeUseCase(signUpCompositeRepository)

    fun provideConfirmInvitationUseCase(signUpCompositeRepository: RegistrationService) : ConfirmInvitationUseCase =
        ConfirmInvitationUseCase(signUpCompositeRepository)

    fun provideInitRegistrationUseCase(signUpCompositeRepository: RegistrationService) : InitRegistrationUseCase =
        InitRegistrationUseCase(signUpCompositeRepository)

    /**
     * Needs no dependencies, and each call returns a new mapper instance.
     */
    fun provideInitSignUpActionTextProvider() : ActionMessageMapper =
        ActionMessageMapper()
}
