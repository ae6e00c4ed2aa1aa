/*
 * Provides a ResetPasswordNavigator by passing the LoginActivity from its provider to
 * LoginModule.provideResetPasswordLauncher. Each get() resolves the activity again and calls the
 * module, and a null from the module throws instead of being returned.
 */
package app.di.login;

import app.session.ResetPasswordNavigator;
import com.dorronex.business.login.ui.login.LoginActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginAnalyticsProvider implements Factory<ResetPasswordNavigator> {
  private final LoginModule module;

  private final Provider<LoginActivity> activityProvider;

  public LoginAnalyticsProvider(LoginModule module, Provider<LoginActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ResetPasswordNavigator get() {
    return provideAnalytics(module, activityProvider.get());
  }

  public static ResetPasswordNavigator provideAnalytics(LoginModule instance,
      LoginActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideResetPasswordLauncher(activity));
  }
}
