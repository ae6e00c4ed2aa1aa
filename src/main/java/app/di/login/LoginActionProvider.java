/*
 * Supplies a LoginAction built by LoginModule.provideLoginErrorHandler from a LoginViewModel and a
 * MessageDialogContract. Each get() call fetches both from their providers, so nothing is cached
 * between calls.
 */
package app.di.login;

import login.LoginViewModel;
import login.LoginAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.alertdialog.MessageDialogContract;

public final class LoginActionProvider implements Factory<LoginAction> {
  private final LoginModule module;

  private final Provider<LoginViewModel> hostProvider;

  private final Provider<MessageDialogContract> dialogViewProvider;

  public LoginActionProvider(LoginModule module, Provider<LoginViewModel> hostProvider,
      Provider<MessageDialogContract> dialogViewProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
    this.dialogViewProvider = dialogViewProvider;
  }

  @Override
  public LoginAction get() {
    return provideAction(module, hostProvider.get(), dialogViewProvider.get());
  }

  public static LoginAction provideAction(LoginModule instance, LoginViewModel host,
      MessageDialogContract dialogView) {
    // A null return from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginErrorHandler(host, dialogView));
  }
}
