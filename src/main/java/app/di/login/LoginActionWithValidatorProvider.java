package app.di.login;

import app.alertdialog.ProgressDialogContract;
import login.LoginViewModel;
import action.LoginAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActionWithValidatorProvider implements Factory<LoginAction> {
  /**
   * Builds the expired-password controller from the view model and the progress dialog that
   * LoginValidatorProvider yields.
   */
  public static LoginAction provideActionWithValidator(LoginModule instance, LoginViewModel host,
      ProgressDialogContract dialogView) {
    return Preconditions.checkNotNullFromProvides(instance.provideExpiredPasswordController(host, dialogView));
  }
}
