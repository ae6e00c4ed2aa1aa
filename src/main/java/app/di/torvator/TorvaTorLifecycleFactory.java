package app.di.torvator;

import androidx.lifecycle.LifecycleObserver;

import app.binding.ui.RecyclerListBinding;

import torvator.TorvaTorViewModel;

import wn.c_2;
import wn.e_2;

/**
 * Supplies a LifecycleObserver that the module builds from the list binding and the
 * TorvaTorViewModel.
 */
public final class TorvaTorLifecycleFactory implements c_2<LifecycleObserver> {
  private final TorvaTorModule module;

  private final c_2<RecyclerListBinding> bindingProvider;

  private final c_2<TorvaTorViewModel> controllerProvider;

  public TorvaTorLifecycleFactory(TorvaTorModule module,
      c_2<RecyclerListBinding> bindingProvider,
      c_2<TorvaTorViewModel> controllerProvider) {
    this.module = module;
    this.bindingProvider = bindingProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Both dependencies are resolved in argument order: the binding first, then the view model.
   */
  @Override
  public LifecycleObserver get() {
    return create(module, bindingProvider.get(), controllerProvider.get());
  }

  public static LifecycleObserver create(TorvaTorModule module, RecyclerListBinding binding,
      TorvaTorViewModel controller) {
    return e_2.e(module.provideBindingObserver(binding, controller));
  }
}
