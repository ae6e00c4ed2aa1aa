package app.callbacks;

import com.dorronex.business.login.ui.otpverification.OtpVerificationActivity;

import ln.c_2;

public final class OtpActivityInjector {
  /**
   * Assigns the dispatcher straight to the activity field, replacing any earlier value.
   */
  public static void injectDispatcher(OtpVerificationActivity activity,
      c_2<Object> dispatcher) {
    activity.androidInjector = dispatcher;
  }
}
