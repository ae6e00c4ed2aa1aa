package app.map.di;

import com.dorronex.business.map.MapFragment;

import app.location.ui.PaymentNavigationDialog;
import poi.PointOfInterestListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapPresenterFactory implements Factory<PaymentNavigationDialog> {
  /**
   * The confirm dialog gets the fragment and the point-of-interest listener, forwarded in that
   * order.
   */
  public static PaymentNavigationDialog provideNavigationConfirmAlertDialog(MapModule module,
      MapFragment fragment, PointOfInterestListener stateManager) {
    return Preconditions.checkNotNullFromProvides(module.provideNavigationConfirmAlertDialog(fragment, stateManager));
  }
}
