package app.di.signup;

import app.signup.SendEmailCodeUseCase;
import registration.api.RegistrationService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmsCodeSenderProvider implements Factory<SendEmailCodeUseCase> {
  /**
   * Supplies SendEmailCodeUseCase, an email-code use case, from the RegistrationService argument.
   */
  public static SendEmailCodeUseCase provideSender(SignUpUseCaseModule instance,
      RegistrationService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideSendEmailCodeUseCase(service));
  }
}
