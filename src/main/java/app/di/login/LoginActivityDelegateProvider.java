package app.di.login;

import app.bindings.LoginNavigator;
import com.dorronex.business.login.ui.login.LoginActivity;
import login.LoginSuccessHandler;
import wn.Factory;
import wn.Preconditions;

public final class LoginActivityDelegateProvider implements Factory<LoginSuccessHandler> {
  /**
   * The router here is app.bindings.LoginNavigator. It is a different type from the
   * app.session.LoginNavigator used by other login providers.
   */
  public static LoginSuccessHandler provideActivityDelegate(LoginModule instance,
      LoginActivity activity, LoginNavigator router) {
    return Preconditions.e(instance.provideLoggedInListener(activity, router));
  }
}
