package app.di.login;

import app.session.LoginNavigator;
import com.dorronex.business.login.ui.login.LoginActivity;
import wn.Factory;
import wn.Preconditions;

public final class LoginNavigatorProvider implements Factory<LoginNavigator> {
  /**
   * Supplies app.session.LoginNavigator as a sign-up launcher built from the activity.
   */
  public static LoginNavigator provideNavigator(LoginModule instance, LoginActivity activity) {
    return Preconditions.e(instance.provideSignUpLauncher(activity));
  }
}
