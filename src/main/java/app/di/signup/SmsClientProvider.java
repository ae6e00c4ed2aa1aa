package app.di.signup;

import app.signup.sms.ActionResourceMapper;
import wn.Factory;
import wn.Preconditions;

public final class SmsClientProvider implements Factory<ActionResourceMapper> {
  /**
   * Takes no arguments; supplies the action-text mapper for the SMS confirm screen.
   */
  public static ActionResourceMapper provideClient(SignUpUseCaseModule instance) {
    return Preconditions.e(instance.provideSmsConfirmActionTextProvider());
  }
}
