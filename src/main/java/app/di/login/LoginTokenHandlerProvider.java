/*
 * Creates an OtpNavigator through LoginModule.provideFragmentLauncher using the LoginFragment from
 * its provider; this type is the second input of LoginActionWithErrorProvider. The fragment is
 * fetched when get() runs, not when the factory is built, and a null module result throws.
 */
package app.di.login;

import app.cyvario.presentation.OtpNavigator;
import com.dorronex.business.login.ui.login.LoginFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginTokenHandlerProvider implements Factory<OtpNavigator> {
  private final LoginModule module;

  private final Provider<LoginFragment> viewProvider;

  public LoginTokenHandlerProvider(LoginModule module, Provider<LoginFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public OtpNavigator get() {
    return provideTokenHandler(module, viewProvider.get());
  }

  public static OtpNavigator provideTokenHandler(LoginModule instance, LoginFragment view) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentLauncher(view));
  }
}
