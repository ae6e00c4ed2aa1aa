/*
 * Supplies a LoginSuccessHandler, the type LoginActionWithTrackerProvider takes as input, by
 * giving a LoginActivity and an app.bindings.LoginNavigator to
 * LoginModule.provideLoggedInListener.
 */
package app.di.login;

import app.bindings.LoginNavigator;
import com.dorronex.business.login.ui.login.LoginActivity;
import login.LoginSuccessHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginActivityDelegateProvider implements Factory<LoginSuccessHandler> {
  private final LoginModule module;

  private final Provider<LoginActivity> activityProvider;

  /**
   * This LoginNavigator comes from app.bindings and is a different type from the
   * app.session.LoginNavigator that LoginNavigatorProvider yields.
   */
  private final Provider<LoginNavigator> routerProvider;

  public LoginActivityDelegateProvider(LoginModule module, Provider<LoginActivity> activityProvider,
      Provider<LoginNavigator> routerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public LoginSuccessHandler get() {
    return provideActivityDelegate(module, activityProvider.get(), routerProvider.get());
  }

  public static LoginSuccessHandler provideActivityDelegate(LoginModule instance,
      LoginActivity activity, LoginNavigator router) {
    // A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggedInListener(activity, router));
  }
}
