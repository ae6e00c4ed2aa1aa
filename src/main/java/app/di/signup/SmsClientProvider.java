/*
 * Supplies an ActionResourceMapper from SignUpUseCaseModule.provideSmsConfirmActionTextProvider.
 * That method takes no arguments, so this factory depends only on the module. Each get() calls the
 * module again, and null throws.
 */
package app.di.signup;

import app.signup.sms.ActionResourceMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmsClientProvider implements Factory<ActionResourceMapper> {
  private final SignUpUseCaseModule module;

  public SmsClientProvider(SignUpUseCaseModule module) {
    this.module = module;
  }

  @Override
  public ActionResourceMapper get() {
    return provideClient(module);
  }

  public static ActionResourceMapper provideClient(SignUpUseCaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSmsConfirmActionTextProvider());
  }
}
