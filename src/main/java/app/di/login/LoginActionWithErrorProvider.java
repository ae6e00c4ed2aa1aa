/*
 * Produces a LoginAction through LoginModule.provideLauncherPresenter by combining a
 * LoginViewModel with an OtpNavigator. Each get() fetches both from their providers and invokes
 * the module method again, so whether results are the same object depends on those providers and
 * the module.
 */
package app.di.login;

import app.cyvario.presentation.OtpNavigator;
import login.LoginViewModel;
import login.LoginAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginActionWithErrorProvider implements Factory<LoginAction> {
  private final LoginModule module;

  private final Provider<LoginViewModel> coordinatorProvider;

  private final Provider<OtpNavigator> errorControllerProvider;

  public LoginActionWithErrorProvider(LoginModule module,
      Provider<LoginViewModel> coordinatorProvider,
      Provider<OtpNavigator> errorControllerProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
    this.errorControllerProvider = errorControllerProvider;
  }

  @Override
  public LoginAction get() {
    return provideActionWithError(module, coordinatorProvider.get(), errorControllerProvider.get());
  }

  public static LoginAction provideActionWithError(LoginModule instance, LoginViewModel coordinator,
      OtpNavigator errorController) {
    // Generated component code can call this static form to build the same value without a factory
    // instance, and a null module result is rejected.
    return Preconditions.checkNotNullFromProvides(instance.provideLauncherPresenter(coordinator, errorController));
  }
}
