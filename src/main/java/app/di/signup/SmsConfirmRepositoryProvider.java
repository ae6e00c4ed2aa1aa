package app.di.signup;

import app.signup.CreateAccountUseCase;
import registration.api.RegistrationService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmsConfirmRepositoryProvider implements Factory<CreateAccountUseCase> {
  /**
   * Supplies CreateAccountUseCase, not an SMS repository, built from the RegistrationService
   * argument.
   */
  public static CreateAccountUseCase provideRepository(SignUpUseCaseModule instance,
      RegistrationService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreateAccountUseCase(service));
  }
}
