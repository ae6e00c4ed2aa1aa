package app.di.signup;

import app.signup.VerifyEmailCodeUseCase;
import registration.api.RegistrationService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmsSessionProvider implements Factory<VerifyEmailCodeUseCase> {
  /**
   * Supplies VerifyEmailCodeUseCase from RegistrationService; the SMS counterpart comes from
   * SmsCodeStoreProvider.
   */
  public static VerifyEmailCodeUseCase provideSession(SignUpUseCaseModule instance,
      RegistrationService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyEmailCodeUseCase(service));
  }
}
