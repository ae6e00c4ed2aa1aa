/*
 * Each get resolves the binding first and the view model second, then passes both to
 * provideBindingObserver. Nothing is cached, so every call asks the module again.
 */
package app.di.torvator;

import androidx.lifecycle.LifecycleObserver;

import app.binding.ui.RecyclerListBinding;

import torvator.TorvaTorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a LifecycleObserver that the module builds from the list binding and the
 * TorvaTorViewModel.
 */
public final class TorvaTorLifecycleFactory implements Factory<LifecycleObserver> {
  private final TorvaTorModule module;

  private final Factory<RecyclerListBinding> bindingProvider;

  private final Factory<TorvaTorViewModel> controllerProvider;

  public TorvaTorLifecycleFactory(TorvaTorModule module,
      Factory<RecyclerListBinding> bindingProvider,
      Factory<TorvaTorViewModel> controllerProvider) {
    this.module = module;
    this.bindingProvider = bindingProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public LifecycleObserver get() {
    return create(module, bindingProvider.get(), controllerProvider.get());
  }

  /**
   * The argument order must match provideBindingObserver. A null result throws
   * NullPointerException.
   */
  public static LifecycleObserver create(TorvaTorModule module, RecyclerListBinding binding,
      TorvaTorViewModel controller) {
    return Preconditions.checkNotNullFromProvides(module.provideBindingObserver(binding, controller));
  }
}
