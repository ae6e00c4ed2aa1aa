package app.di.login;

import app.cyvario.presentation.OtpNavigator;
import com.dorronex.business.login.ui.login.LoginFragment;
import wn.Factory;
import wn.Preconditions;

public final class LoginTokenHandlerProvider implements Factory<OtpNavigator> {
  /**
   * Supplies the OtpNavigator as a fragment launcher built from the given LoginFragment.
   */
  public static OtpNavigator provideTokenHandler(LoginModule instance, LoginFragment view) {
    return Preconditions.e(instance.provideFragmentLauncher(view));
  }
}
