/*
 * Creates an androidx LifecycleObserver through LoginModule.provideViewConfigurator, which
 * receives a LoginViewModel, a FormContentBinding, a ResetPasswordNavigator and an
 * app.session.LoginNavigator. The result is exposed only as LifecycleObserver, so callers see just
 * that interface. Every get() fetches all four inputs fresh from their providers and invokes the
 * module again.
 */
package app.di.login;

import androidx.lifecycle.LifecycleObserver;
import app.session.LoginNavigator;
import app.session.ResetPasswordNavigator;
import app.cyvario.databinding.FormContentBinding;
import login.LoginViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginLifecycleObserverProvider implements Factory<LifecycleObserver> {
  private final LoginModule module;

  private final Provider<LoginViewModel> controllerProvider;

  private final Provider<FormContentBinding> viewBindingProvider;

  /**
   * This field is named analyticsProvider but carries ResetPasswordNavigator values, the type that
   * LoginAnalyticsProvider produces.
   */
  private final Provider<ResetPasswordNavigator> analyticsProvider;

  private final Provider<LoginNavigator> routerProvider;

  public LoginLifecycleObserverProvider(LoginModule module,
      Provider<LoginViewModel> controllerProvider, Provider<FormContentBinding> viewBindingProvider,
      Provider<ResetPasswordNavigator> analyticsProvider, Provider<LoginNavigator> routerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.viewBindingProvider = viewBindingProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public LifecycleObserver get() {
    return provideLifecycleObserver(module, controllerProvider.get(), viewBindingProvider.get(),
        analyticsProvider.get(), routerProvider.get());
  }

  public static LifecycleObserver provideLifecycleObserver(LoginModule instance,
      LoginViewModel controller, FormContentBinding viewBinding, ResetPasswordNavigator analytics,
      LoginNavigator router) {
    // A null from provideViewConfigurator becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewConfigurator(controller, viewBinding, analytics, router));
  }
}
