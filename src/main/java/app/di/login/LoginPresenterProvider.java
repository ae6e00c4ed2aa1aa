package app.di.login;

import app.cyvario.databinding.FormContentBinding;
import com.dorronex.business.login.ui.login.LoginFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginPresenterProvider implements Factory<FormContentBinding> {
  /**
   * Supplies the FormContentBinding built from the LoginFragment; LoginLifecycleObserverProvider
   * takes this type.
   */
  public static FormContentBinding providePresenter(LoginModule instance, LoginFragment view) {
    return Preconditions.checkNotNullFromProvides(instance.provideBinding(view));
  }
}
