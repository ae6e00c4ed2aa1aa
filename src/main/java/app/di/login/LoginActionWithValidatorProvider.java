/*
 * Wires a LoginAction from a LoginViewModel and a ProgressDialogContract. Construction is
 * delegated to LoginModule.provideExpiredPasswordController on every get() call, with no caching.
 */
package app.di.login;

import app.alertdialog.ProgressDialogContract;
import login.LoginViewModel;
import login.LoginAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginActionWithValidatorProvider implements Factory<LoginAction> {
  private final LoginModule module;

  private final Provider<LoginViewModel> hostProvider;

  private final Provider<ProgressDialogContract> dialogViewProvider;

  public LoginActionWithValidatorProvider(LoginModule module, Provider<LoginViewModel> hostProvider,
      Provider<ProgressDialogContract> dialogViewProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
    this.dialogViewProvider = dialogViewProvider;
  }

  @Override
  public LoginAction get() {
    // Both dependencies are fetched at call time, not at construction, so building this factory
    // never touches them.
    return provideActionWithValidator(module, hostProvider.get(), dialogViewProvider.get());
  }

  public static LoginAction provideActionWithValidator(LoginModule instance, LoginViewModel host,
      ProgressDialogContract dialogView) {
    // checkNotNullFromProvides makes a null return from the module throw a NullPointerException
    // instead of passing into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideExpiredPasswordController(host, dialogView));
  }
}
