package app.di.signup;

import app.signup.VerifySmsCodeUseCase;
import registration.api.RegistrationService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmsCodeStoreProvider implements Factory<VerifySmsCodeUseCase> {
  /**
   * Supplies VerifySmsCodeUseCase from RegistrationService; the class itself keeps no store or
   * state.
   */
  public static VerifySmsCodeUseCase provideStore(SignUpUseCaseModule instance,
      RegistrationService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideVerifySmsCodeUseCase(service));
  }
}
