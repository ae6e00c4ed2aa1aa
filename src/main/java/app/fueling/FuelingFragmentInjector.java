/*
 * Member injection for FuelingFragment. Each static method writes one supplied dependency straight
 * into a field of the fragment, with no check on the value, so the fragment must not read these
 * fields before they have been run.
 */
package app.fueling;

import androidx.lifecycle.LifecycleObserver;

import com.dorronex.business.fuel.fueling.FuelingFragment;

import app.binding.ui.FuelDetailsBinding;
import app.fuel6.FuelProcessPresenter;

import java.util.Set;

public final class FuelingFragmentInjector {
  /**
   * The FuelDetailsBinding passed here ends up in the fragment's binding field, not in a field
   * named controller.
   */
  public static void injectController(FuelingFragment instance, FuelDetailsBinding controller) {
    instance.binding = controller;
  }

  /**
   * The FuelProcessPresenter passed here is stored in the fragment's controller field.
   */
  public static void injectState(FuelingFragment instance, FuelProcessPresenter state) {
    instance.controller = state;
  }

  /**
   * Stores the set reference itself, so later changes to that set are seen by the fragment.
   */
  public static void injectLifecycleObservers(FuelingFragment instance,
      Set<LifecycleObserver> lifecycleObservers) {
    instance.observers = lifecycleObservers;
  }
}
