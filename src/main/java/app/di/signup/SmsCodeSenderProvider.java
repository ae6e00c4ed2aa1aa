/*
 * Builds a SendEmailCodeUseCase from a RegistrationService through
 * SignUpUseCaseModule.provideSendEmailCodeUseCase. It has the same shape as the other
 * SignUpUseCaseModule factories here that take a RegistrationService: the service is fetched on
 * each get(), the module is called each time, and a null use case throws.
 */
package app.di.signup;

import app.signup.SendEmailCodeUseCase;
import registration.api.RegistrationService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SmsCodeSenderProvider implements Factory<SendEmailCodeUseCase> {
  private final SignUpUseCaseModule module;

  private final Provider<RegistrationService> serviceProvider;

  public SmsCodeSenderProvider(SignUpUseCaseModule module,
      Provider<RegistrationService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SendEmailCodeUseCase get() {
    return provideSender(module, serviceProvider.get());
  }

  public static SendEmailCodeUseCase provideSender(SignUpUseCaseModule instance,
      RegistrationService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideSendEmailCodeUseCase(service));
  }
}
