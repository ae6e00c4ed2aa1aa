package app.di.login;

import app.session.ResetPasswordNavigator;
import com.dorronex.business.login.ui.login.LoginActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginAnalyticsProvider implements Factory<ResetPasswordNavigator> {
  /**
   * Supplies ResetPasswordNavigator, a reset-password launcher, from the activity; no analytics
   * object is built here.
   */
  public static ResetPasswordNavigator provideAnalytics(LoginModule instance,
      LoginActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideResetPasswordLauncher(activity));
  }
}
