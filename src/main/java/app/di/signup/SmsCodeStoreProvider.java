/*
 * Provides a VerifySmsCodeUseCase by passing the RegistrationService from its provider to
 * SignUpUseCaseModule.provideVerifySmsCodeUseCase. The service is resolved only when get() runs,
 * since the constructor just stores the provider. A null use case from the module ends in a
 * NullPointerException.
 */
package app.di.signup;

import app.signup.VerifySmsCodeUseCase;
import registration.api.RegistrationService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SmsCodeStoreProvider implements Factory<VerifySmsCodeUseCase> {
  private final SignUpUseCaseModule module;

  private final Provider<RegistrationService> serviceProvider;

  public SmsCodeStoreProvider(SignUpUseCaseModule module,
      Provider<RegistrationService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VerifySmsCodeUseCase get() {
    return provideStore(module, serviceProvider.get());
  }

  public static VerifySmsCodeUseCase provideStore(SignUpUseCaseModule instance,
      RegistrationService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideVerifySmsCodeUseCase(service));
  }
}
