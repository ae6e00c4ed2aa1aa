package app.di.signup;

import app.signup.VerifyEmailCodeUseCase;
import registration.api.RegistrationService;
import wn.Factory;
import wn.Preconditions;

public final class SmsSessionProvider implements Factory<VerifyEmailCodeUseCase> {
  /**
   * Supplies VerifyEmailCodeUseCase from RegistrationService; the SMS counterpart comes from
   * SmsCodeStoreProvider.
   */
  public static VerifyEmailCodeUseCase provideSession(SignUpUseCaseModule instance,
      RegistrationService service) {
    return Preconditions.e(instance.provideVerifyEmailCodeUseCase(service));
  }
}
