package app.di.login;

import app.session.LoginNavigator;
import com.dorronex.business.login.ui.login.LoginActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginNavigatorProvider implements Factory<LoginNavigator> {
  /**
   * Supplies app.session.LoginNavigator as a sign-up launcher built from the activity.
   */
  public static LoginNavigator provideNavigator(LoginModule instance, LoginActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpLauncher(activity));
  }
}
