/*
 * Produces a FormContentBinding from LoginModule.provideBinding, using the LoginFragment supplied
 * by its provider. LoginActionForActivityProvider and LoginLifecycleObserverProvider both take
 * this type. Each get() here calls the module again rather than reusing an earlier binding, and a
 * null result throws.
 */
package app.di.login;

import app.cyvario.databinding.FormContentBinding;
import com.dorronex.business.login.ui.login.LoginFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginPresenterProvider implements Factory<FormContentBinding> {
  private final LoginModule module;

  private final Provider<LoginFragment> viewProvider;

  public LoginPresenterProvider(LoginModule module, Provider<LoginFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public FormContentBinding get() {
    return providePresenter(module, viewProvider.get());
  }

  public static FormContentBinding providePresenter(LoginModule instance, LoginFragment view) {
    return Preconditions.checkNotNullFromProvides(instance.provideBinding(view));
  }
}
