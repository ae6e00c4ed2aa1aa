/*
 * Produces a VerifyEmailCodeUseCase from a RegistrationService through
 * SignUpUseCaseModule.provideVerifyEmailCodeUseCase. The service provider is queried only inside
 * get(), and every call repeats the module call without caching. A null module result is rejected
 * with a NullPointerException instead of reaching the injected class.
 */
package app.di.signup;

import app.signup.VerifyEmailCodeUseCase;
import registration.api.RegistrationService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SmsSessionProvider implements Factory<VerifyEmailCodeUseCase> {
  private final SignUpUseCaseModule module;

  private final Provider<RegistrationService> serviceProvider;

  public SmsSessionProvider(SignUpUseCaseModule module,
      Provider<RegistrationService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VerifyEmailCodeUseCase get() {
    return provideSession(module, serviceProvider.get());
  }

  public static VerifyEmailCodeUseCase provideSession(SignUpUseCaseModule instance,
      RegistrationService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyEmailCodeUseCase(service));
  }
}
