package app.di.login;

import app.auth4.SignInService;
import app.bindings.LoginStateSource;
import app.bindings.UserSessionSource;
import app.signup.EnrollUserUseCase;
import com.dorronex.business.login.ui.login.LoginFragment;
import enrollment.EnrollmentStore;
import login.LoginViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginControllerProvider implements Factory<LoginViewModel> {
  /**
   * Parameter names differ from their types: tokenHandler is the LoginFragment and publisher is
   * the EnrollmentStore. All six arguments go to the module in the same order.
   */
  public static LoginViewModel provideController(LoginModule instance, SignInService service,
      LoginFragment tokenHandler, LoginStateSource session, UserSessionSource authProvider,
      EnrollUserUseCase actionBuilder, EnrollmentStore publisher) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginViewModel(service, tokenHandler, session, authProvider, actionBuilder, publisher));
  }
}
