/*
 * Returns a MessageDialogContract built by LoginModule.provideErrorPresenter from the
 * LoginFragment; it matches the dialog input that LoginActionProvider takes. Each get() resolves
 * the fragment anew, and a null from the module ends in a NullPointerException.
 */
package app.di.login;

import app.alertdialog.MessageDialogContract;
import com.dorronex.business.login.ui.login.LoginFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginRouterProvider implements Factory<MessageDialogContract> {
  private final LoginModule module;

  private final Provider<LoginFragment> viewProvider;

  public LoginRouterProvider(LoginModule module, Provider<LoginFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public MessageDialogContract get() {
    return provideRouter(module, viewProvider.get());
  }

  public static MessageDialogContract provideRouter(LoginModule instance, LoginFragment view) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorPresenter(view));
  }
}
