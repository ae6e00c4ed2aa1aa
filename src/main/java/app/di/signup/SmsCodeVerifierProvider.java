package app.di.signup;

import app.signup.SendSmsCodeUseCase;
import registration.api.RegistrationService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmsCodeVerifierProvider implements Factory<SendSmsCodeUseCase> {
  /**
   * Supplies SendSmsCodeUseCase from RegistrationService; the verify use case comes from
   * SmsCodeStoreProvider.
   */
  public static SendSmsCodeUseCase provideVerifier(SignUpUseCaseModule instance,
      RegistrationService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideSendSmsCodeUseCase(service));
  }
}
