/*
 * Supplies a ProgressDialogContract made by LoginModule.provideExpiredPasswordPresenter from the
 * current LoginFragment; LoginActionWithValidatorProvider takes this type as its dialog input.
 * Nothing is cached, so repeated get() calls repeat the module call, and a null return throws.
 */
package app.di.login;

import app.alertdialog.ProgressDialogContract;
import com.dorronex.business.login.ui.login.LoginFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginValidatorProvider implements Factory<ProgressDialogContract> {
  private final LoginModule module;

  private final Provider<LoginFragment> viewProvider;

  public LoginValidatorProvider(LoginModule module, Provider<LoginFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProgressDialogContract get() {
    return provideValidator(module, viewProvider.get());
  }

  public static ProgressDialogContract provideValidator(LoginModule instance, LoginFragment view) {
    return Preconditions.checkNotNullFromProvides(instance.provideExpiredPasswordPresenter(view));
  }
}
