/*
 * Writes a DispatchingAndroidInjector straight into the activity's androidInjector field, the way
 * Dagger member injection does.
 */
package app.callbacks;

import com.dorronex.business.login.ui.otpverification.OtpVerificationActivity;

import dagger.android.DispatchingAndroidInjector;

public final class OtpActivityInjector {
  public static void injectDispatcher(OtpVerificationActivity activity,
      DispatchingAndroidInjector<Object> dispatcher) {
    activity.androidInjector = dispatcher;
  }
}
