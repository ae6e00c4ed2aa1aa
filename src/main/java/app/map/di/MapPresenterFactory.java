/*
 * Dagger factory for PaymentNavigationDialog. MapModule.provideNavigationConfirmAlertDialog builds
 * it from the MapFragment and a PointOfInterestListener. The dialog type is one of the inputs
 * PaymentButtonInteractorFactory needs, and the listener type is also what MapMarkerFactory
 * consumes.
 */
package app.map.di;

import com.dorronex.business.map.MapFragment;

import app.location.ui.PaymentNavigationDialog;
import poi.PointOfInterestListener;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MapPresenterFactory implements Factory<PaymentNavigationDialog> {
  private final MapModule module;

  private final Provider<MapFragment> fragmentProvider;

  private final Provider<PointOfInterestListener> stateManagerProvider;

  /**
   * Keeps both providers unresolved until get runs.
   */
  public MapPresenterFactory(MapModule module, Provider<MapFragment> fragmentProvider,
      Provider<PointOfInterestListener> stateManagerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.stateManagerProvider = stateManagerProvider;
  }

  /**
   * Fetches the fragment first and the listener second on each call, then asks the module for a
   * new dialog.
   */
  @Override
  public PaymentNavigationDialog get() {
    return provideNavigationConfirmAlertDialog(module, fragmentProvider.get(),
        stateManagerProvider.get());
  }

  /**
   * Static form for callers holding both values. A null dialog from the module becomes a
   * NullPointerException.
   */
  public static PaymentNavigationDialog provideNavigationConfirmAlertDialog(MapModule module,
      MapFragment fragment, PointOfInterestListener stateManager) {
    return Preconditions.checkNotNullFromProvides(module.provideNavigationConfirmAlertDialog(fragment, stateManager));
  }
}
