/*
 * Each get resolves the presenter, the fragment and the controller from their factories in that
 * order and passes them to the module. Nothing is cached, so every call builds through the module
 * again.
 */
package app.di.torvator;

import com.dorronex.business.fuel.torvator.TorvaTorFragment;

import app.fuel6.FuelProcessPresenter;

import app.garrimex.TorvaTorController;

import torvator.TorvaTorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the TorvaTorViewModel. The module's provideController combines the presenter, the
 * fragment and the TorvaTorController.
 */
public final class TorvaTorStateFactory implements Factory<TorvaTorViewModel> {
  private final TorvaTorModule module;

  /**
   * This factory supplies the FuelProcessPresenter that reaches provideController as
   * selectionInteractor.
   */
  private final Factory<FuelProcessPresenter> selectionInteractorProvider;

  private final Factory<TorvaTorFragment> torvaTorFragmentProvider;

  /**
   * This factory supplies the TorvaTorController, passed last to provideController.
   */
  private final Factory<TorvaTorController> bindingControllerProvider;

  public TorvaTorStateFactory(TorvaTorModule module,
      Factory<FuelProcessPresenter> selectionInteractorProvider,
      Factory<TorvaTorFragment> torvaTorFragmentProvider,
      Factory<TorvaTorController> bindingControllerProvider) {
    this.module = module;
    this.selectionInteractorProvider = selectionInteractorProvider;
    this.torvaTorFragmentProvider = torvaTorFragmentProvider;
    this.bindingControllerProvider = bindingControllerProvider;
  }

  @Override
  public TorvaTorViewModel get() {
    // All three factories are resolved at call time, so each view model gets whatever they return
    // right now.
    return create(module, selectionInteractorProvider.get(), torvaTorFragmentProvider.get(),
        bindingControllerProvider.get());
  }

  /**
   * This static form takes ready-made arguments in provideController's order. A null result throws
   * NullPointerException.
   */
  public static TorvaTorViewModel create(TorvaTorModule module,
      FuelProcessPresenter selectionInteractor, TorvaTorFragment torvaTorFragment,
      TorvaTorController bindingController) {
    return Preconditions.checkNotNullFromProvides(module.provideController(selectionInteractor, torvaTorFragment, bindingController));
  }
}
