package app.di.login;

import app.cyvario.presentation.OtpNavigator;
import com.dorronex.business.login.ui.login.LoginFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginTokenHandlerProvider implements Factory<OtpNavigator> {
  /**
   * Supplies the OtpNavigator as a fragment launcher built from the given LoginFragment.
   */
  public static OtpNavigator provideTokenHandler(LoginModule instance, LoginFragment view) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentLauncher(view));
  }
}
