package app.di.login;

import app.cyvario.presentation.OtpNavigator;
import login.LoginViewModel;
import action.LoginAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActionWithErrorProvider implements Factory<LoginAction> {
  /**
   * Builds the launcher presenter; errorController is the OtpNavigator type that
   * LoginTokenHandlerProvider yields.
   */
  public static LoginAction provideActionWithError(LoginModule instance, LoginViewModel coordinator,
      OtpNavigator errorController) {
    return Preconditions.checkNotNullFromProvides(instance.provideLauncherPresenter(coordinator, errorController));
  }
}
