/*
 * Builds the sign-up use cases. Each is a new instance that wraps the single RegistrationService
 * passed in, so the SMS, email and account-creation steps all go through that same service.
 */
package app.di.signup

import app.signup.CreateAccountUseCase
import app.signup.SendEmailCodeUseCase
import app.signup.SendSmsCodeUseCase
import app.signup.VerifyEmailCodeUseCase
import app.signup.VerifySmsCodeUseCase
import app.signup.sms.ActionResourceMapper
import registration.api.RegistrationService

/**
 * Stateless and uncached, so each call returns a new object.
 */
class SignUpUseCaseModule {

    fun provideSendSmsCodeUseCase(signUpCompositeRepository: RegistrationService): SendSmsCodeUseCase =
        SendSmsCodeUseCase(signUpCompositeRepository)

    fun provideVerifySmsCodeUseCase(signUpCompositeRepository: RegistrationService): VerifySmsCodeUseCase =
        VerifySmsCodeUseCase(signUpCompositeRepository)

    fun provideSendEmailCodeUseCase(signUpCompositeRepository: RegistrationService): SendEmailCodeUseCase =
        SendEmailCodeUseCase(signUpCompositeRepository)

    fun provideVerifyEmailCodeUseCase(signUpCompositeRepository: RegistrationService): VerifyEmailCodeUseCase =
        VerifyEmailCodeUseCase(signUpCompositeRepository)

    fun provideCreateAccountUseCase(signUpCompositeRepository: RegistrationService): CreateAccountUseCase =
        CreateAccountUseCase(signUpCompositeRepository)

    /**
     * The only provider that needs no input; its result fits the smsConfirmActionTextProvider
     * parameter of SignUpViewModelFactory.
     */
    fun provideSmsConfirmActionTextProvider(): ActionResourceMapper = ActionResourceMapper()
}
