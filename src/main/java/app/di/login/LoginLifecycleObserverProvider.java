package app.di.login;

import androidx.lifecycle.LifecycleObserver;
import app.session.LoginNavigator;
import app.session.ResetPasswordNavigator;
import app.cyvario.databinding.FormContentBinding;
import login.LoginViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginLifecycleObserverProvider implements Factory<LifecycleObserver> {
  /**
   * Parameter names do not match their types. analytics is a ResetPasswordNavigator and router is
   * app.session.LoginNavigator, and both are passed on in this order.
   */
  public static LifecycleObserver provideLifecycleObserver(LoginModule instance,
      LoginViewModel controller, FormContentBinding viewBinding, ResetPasswordNavigator analytics,
      LoginNavigator router) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewConfigurator(controller, viewBinding, analytics, router));
  }
}
