package app.di.login;

import app.alertdialog.ProgressDialogContract;
import com.dorronex.business.login.ui.login.LoginFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginValidatorProvider implements Factory<ProgressDialogContract> {
  /**
   * Supplies ProgressDialogContract from the fragment; LoginActionWithValidatorProvider takes it
   * as dialogView.
   */
  public static ProgressDialogContract provideValidator(LoginModule instance, LoginFragment view) {
    return Preconditions.checkNotNullFromProvides(instance.provideExpiredPasswordPresenter(view));
  }
}
