/*
 * Supplies an app.session.LoginNavigator, the router type LoginLifecycleObserverProvider takes, by
 * calling LoginModule.provideSignUpLauncher with the LoginActivity from its provider. Nothing is
 * cached, and a null module result throws a NullPointerException.
 */
package app.di.login;

import app.session.LoginNavigator;
import com.dorronex.business.login.ui.login.LoginActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginNavigatorProvider implements Factory<LoginNavigator> {
  private final LoginModule module;

  private final Provider<LoginActivity> activityProvider;

  public LoginNavigatorProvider(LoginModule module, Provider<LoginActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginNavigator get() {
    return provideNavigator(module, activityProvider.get());
  }

  public static LoginNavigator provideNavigator(LoginModule instance, LoginActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpLauncher(activity));
  }
}
