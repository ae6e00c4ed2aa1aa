package app.di.signup;

import app.signup.SendEmailCodeUseCase;
import registration.api.RegistrationService;
import wn.Factory;
import wn.Preconditions;

public final class SmsCodeSenderProvider implements Factory<SendEmailCodeUseCase> {
  /**
   * Supplies SendEmailCodeUseCase, an email-code use case, from the RegistrationService argument.
   */
  public static SendEmailCodeUseCase provideSender(SignUpUseCaseModule instance,
      RegistrationService service) {
    return Preconditions.e(instance.provideSendEmailCodeUseCase(service));
  }
}
