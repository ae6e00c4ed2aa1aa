package app.di.login;

import app.auth4.UserSignOut;
import login.LoginSuccessHandler;
import login.LoginViewModel;
import action.LoginAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActionWithTrackerProvider implements Factory<LoginAction> {
  /**
   * Builds the login user action; its LoginSuccessHandler is the type
   * LoginActivityDelegateProvider yields from the activity and router.
   */
  public static LoginAction provideActionWithTracker(LoginModule instance, LoginViewModel host,
      UserSignOut userManager, LoginSuccessHandler loggedInListener) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginUserAction(host, userManager, loggedInListener));
  }
}
