/*
 * Creates a LoginAction by passing a LoginViewModel, a UserSignOut and a LoginSuccessHandler to
 * LoginModule.provideLoginUserAction. This factory holds providers rather than instances, so the
 * three dependencies are resolved only when get() runs and are fetched fresh on each call.
 */
package app.di.login;

import app.auth4.UserSignOut;
import login.LoginSuccessHandler;
import login.LoginViewModel;
import login.LoginAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginActionWithTrackerProvider implements Factory<LoginAction> {
  private final LoginModule module;

  private final Provider<LoginViewModel> hostProvider;

  private final Provider<UserSignOut> userManagerProvider;

  private final Provider<LoginSuccessHandler> loggedInListenerProvider;

  public LoginActionWithTrackerProvider(LoginModule module, Provider<LoginViewModel> hostProvider,
      Provider<UserSignOut> userManagerProvider,
      Provider<LoginSuccessHandler> loggedInListenerProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
    this.userManagerProvider = userManagerProvider;
    this.loggedInListenerProvider = loggedInListenerProvider;
  }

  @Override
  public LoginAction get() {
    // Providers are asked in the same order as the module parameters, and a failure from any one
    // stops the build before the module is called.
    return provideActionWithTracker(module, hostProvider.get(), userManagerProvider.get(),
        loggedInListenerProvider.get());
  }

  public static LoginAction provideActionWithTracker(LoginModule instance, LoginViewModel host,
      UserSignOut userManager, LoginSuccessHandler loggedInListener) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginUserAction(host, userManager, loggedInListener));
  }
}
