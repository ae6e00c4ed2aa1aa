package app.di.login;

import app.bindings.LoginNavigator;
import com.dorronex.business.login.ui.login.LoginActivity;
import login.LoginSuccessHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActivityDelegateProvider implements Factory<LoginSuccessHandler> {
  /**
   * The router here is app.bindings.LoginNavigator. It is a different type from the
   * app.session.LoginNavigator used by other login providers.
   */
  public static LoginSuccessHandler provideActivityDelegate(LoginModule instance,
      LoginActivity activity, LoginNavigator router) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggedInListener(activity, router));
  }
}
