package app.di.login;

import app.cyvario.databinding.FormContentBinding;
import com.dorronex.business.login.ui.login.LoginActivity;
import login.LoginViewModel;
import action.LoginAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActionForActivityProvider implements Factory<LoginAction> {
  /**
   * Builds the activity presenter from the host activity, the view model and the
   * FormContentBinding, passed in that order.
   */
  public static LoginAction provideActionForActivity(LoginModule instance, LoginActivity host,
      LoginViewModel controller, FormContentBinding viewBinding) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityPresenter(host, controller, viewBinding));
  }
}
