package app.di.login;

import app.alertdialog.MessageDialogContract;
import com.dorronex.business.login.ui.login.LoginFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginRouterProvider implements Factory<MessageDialogContract> {
  /**
   * Supplies the message-dialog contract built from the fragment; LoginActionProvider takes it as
   * dialogView.
   */
  public static MessageDialogContract provideRouter(LoginModule instance, LoginFragment view) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorPresenter(view));
  }
}
