/*
 * Builds the LoginViewModel by feeding six dependencies, a SignInService, a LoginFragment, a
 * LoginStateSource, a UserSessionSource, an EnrollUserUseCase and an EnrollmentStore, into
 * LoginModule.provideLoginViewModel. Every LoginAction factory in this package takes this
 * LoginViewModel type, and so does LoginLifecycleObserverProvider. The factory caches nothing:
 * each get() resolves all six providers in parameter order and calls the module again.
 */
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
import javax.inject.Provider;

public final class LoginControllerProvider implements Factory<LoginViewModel> {
  private final LoginModule module;

  private final Provider<SignInService> serviceProvider;

  private final Provider<LoginFragment> tokenHandlerProvider;

  private final Provider<LoginStateSource> sessionProvider;

  private final Provider<UserSessionSource> authProviderProvider;

  private final Provider<EnrollUserUseCase> actionBuilderProvider;

  private final Provider<EnrollmentStore> publisherProvider;

  public LoginControllerProvider(LoginModule module, Provider<SignInService> serviceProvider,
      Provider<LoginFragment> tokenHandlerProvider, Provider<LoginStateSource> sessionProvider,
      Provider<UserSessionSource> authProviderProvider,
      Provider<EnrollUserUseCase> actionBuilderProvider,
      Provider<EnrollmentStore> publisherProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.tokenHandlerProvider = tokenHandlerProvider;
    this.sessionProvider = sessionProvider;
    this.authProviderProvider = authProviderProvider;
    this.actionBuilderProvider = actionBuilderProvider;
    this.publisherProvider = publisherProvider;
  }

  @Override
  public LoginViewModel get() {
    // If any provider throws, the later providers are not queried and the module method is never
    // reached.
    return provideController(module, serviceProvider.get(), tokenHandlerProvider.get(),
        sessionProvider.get(), authProviderProvider.get(), actionBuilderProvider.get(),
        publisherProvider.get());
  }

  public static LoginViewModel provideController(LoginModule instance, SignInService service,
      LoginFragment tokenHandler, LoginStateSource session, UserSessionSource authProvider,
      EnrollUserUseCase actionBuilder, EnrollmentStore publisher) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginViewModel(service, tokenHandler, session, authProvider, actionBuilder, publisher));
  }
}
