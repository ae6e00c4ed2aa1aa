/*
 * Creates a SendSmsCodeUseCase through SignUpUseCaseModule.provideSendSmsCodeUseCase from the
 * RegistrationService its provider yields. Nothing is cached, so every get() repeats the provider
 * lookup and the module call. The static method gives callers that already hold the module and the
 * service the same build, with the same null rejection.
 */
package app.di.signup;

import app.signup.SendSmsCodeUseCase;
import registration.api.RegistrationService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SmsCodeVerifierProvider implements Factory<SendSmsCodeUseCase> {
  private final SignUpUseCaseModule module;

  private final Provider<RegistrationService> serviceProvider;

  public SmsCodeVerifierProvider(SignUpUseCaseModule module,
      Provider<RegistrationService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SendSmsCodeUseCase get() {
    return provideVerifier(module, serviceProvider.get());
  }

  public static SendSmsCodeUseCase provideVerifier(SignUpUseCaseModule instance,
      RegistrationService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideSendSmsCodeUseCase(service));
  }
}
