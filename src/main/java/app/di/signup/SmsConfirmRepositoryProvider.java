package app.di.signup;

import app.signup.CreateAccountUseCase;
import registration.api.RegistrationService;
import wn.Factory;
import wn.Preconditions;

public final class SmsConfirmRepositoryProvider implements Factory<CreateAccountUseCase> {
  /**
   * Supplies CreateAccountUseCase, not an SMS repository, built from the RegistrationService
   * argument.
   */
  public static CreateAccountUseCase provideRepository(SignUpUseCaseModule instance,
      RegistrationService service) {
    return Preconditions.e(instance.provideCreateAccountUseCase(service));
  }
}
