/*
 * Builds a LoginAction for injection by taking a LoginActivity, a LoginViewModel and a
 * FormContentBinding from their providers and handing them to
 * LoginModule.provideActivityPresenter. Nothing is cached here, so every get() asks each provider
 * again and calls the module method anew.
 */
package app.di.login;

import app.cyvario.databinding.FormContentBinding;
import com.dorronex.business.login.ui.login.LoginActivity;
import login.LoginViewModel;
import login.LoginAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginActionForActivityProvider implements Factory<LoginAction> {
  private final LoginModule module;

  private final Provider<LoginActivity> hostProvider;

  private final Provider<LoginViewModel> controllerProvider;

  private final Provider<FormContentBinding> viewBindingProvider;

  public LoginActionForActivityProvider(LoginModule module, Provider<LoginActivity> hostProvider,
      Provider<LoginViewModel> controllerProvider,
      Provider<FormContentBinding> viewBindingProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
    this.controllerProvider = controllerProvider;
    this.viewBindingProvider = viewBindingProvider;
  }

  @Override
  public LoginAction get() {
    return provideActionForActivity(module, hostProvider.get(), controllerProvider.get(),
        viewBindingProvider.get());
  }

  public static LoginAction provideActionForActivity(LoginModule instance, LoginActivity host,
      LoginViewModel controller, FormContentBinding viewBinding) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null LoginAction.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityPresenter(host, controller, viewBinding));
  }
}
