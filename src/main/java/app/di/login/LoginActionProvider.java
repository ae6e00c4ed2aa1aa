package app.di.login;

import login.LoginViewModel;
import action.LoginAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.alertdialog.MessageDialogContract;

public final class LoginActionProvider implements Factory<LoginAction> {
  /**
   * Builds the login error handler as a LoginAction from the view model and the message dialog.
   */
  public static LoginAction provideAction(LoginModule instance, LoginViewModel host,
      MessageDialogContract dialogView) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginErrorHandler(host, dialogView));
  }
}
