/*
 * Supplies a CreateAccountUseCase by handing the RegistrationService from its provider to
 * SignUpUseCaseModule.provideCreateAccountUseCase. The service is looked up when get() runs, not
 * in the constructor, and each call builds through the module again. A null use case makes
 * checkNotNullFromProvides throw a NullPointerException.
 */
package app.di.signup;

import app.signup.CreateAccountUseCase;
import registration.api.RegistrationService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SmsConfirmRepositoryProvider implements Factory<CreateAccountUseCase> {
  private final SignUpUseCaseModule module;

  private final Provider<RegistrationService> serviceProvider;

  public SmsConfirmRepositoryProvider(SignUpUseCaseModule module,
      Provider<RegistrationService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CreateAccountUseCase get() {
    return provideRepository(module, serviceProvider.get());
  }

  public static CreateAccountUseCase provideRepository(SignUpUseCaseModule instance,
      RegistrationService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreateAccountUseCase(service));
  }
}
