package app.di.torvator;

import com.dorronex.business.fuel.torvator.TorvaTorFragment;

import app.fuel6.FuelProcessPresenter;

import app.garrimex.TorvaTorController;

import torvator.TorvaTorViewModel;

import wn.c_2;
import wn.e_2;

/**
 * Supplies the TorvaTorViewModel. The module's provideController combines the presenter, the
 * fragment and the TorvaTorController.
 */
public final class TorvaTorStateFactory implements c_2<TorvaTorViewModel> {
  private final TorvaTorModule module;

  private final c_2<FuelProcessPresenter> selectionInteractorProvider;

  private final c_2<TorvaTorFragment> torvaTorFragmentProvider;

  private final c_2<TorvaTorController> bindingControllerProvider;

  public TorvaTorStateFactory(TorvaTorModule module,
      c_2<FuelProcessPresenter> selectionInteractorProvider,
      c_2<TorvaTorFragment> torvaTorFragmentProvider,
      c_2<TorvaTorController> bindingControllerProvider) {
    this.module = module;
    this.selectionInteractorProvider = selectionInteractorProvider;
    this.torvaTorFragmentProvider = torvaTorFragmentProvider;
    this.bindingControllerProvider = bindingControllerProvider;
  }

  /**
   * Providers are read in the order the module parameters expect: presenter, then fragment, then
   * controller.
   */
  @Override
  public TorvaTorViewModel get() {
    return create(module, selectionInteractorProvider.get(), torvaTorFragmentProvider.get(),
        bindingControllerProvider.get());
  }

  /**
   * Argument order must match provideController's parameters. The three arguments have distinct
   * types, so a swap fails to compile.
   */
  public static TorvaTorViewModel create(TorvaTorModule module,
      FuelProcessPresenter selectionInteractor, TorvaTorFragment torvaTorFragment,
      TorvaTorController bindingController) {
    return e_2.e(module.provideController(selectionInteractor, torvaTorFragment, bindingController));
  }
}
