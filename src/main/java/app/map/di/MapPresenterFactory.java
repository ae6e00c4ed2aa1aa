package app.map.di;

import com.dorronex.business.map.MapFragment;

import app.location.ui.PaymentNavigationDialog;
import poi.PointOfInterestListener;
import wn.c_2;
import wn.e_2;

public final class MapPresenterFactory implements c_2<PaymentNavigationDialog> {
  /**
   * The confirm dialog gets the fragment and the point-of-interest listener, forwarded in that
   * order.
   */
  public static PaymentNavigationDialog provideNavigationConfirmAlertDialog(MapModule module,
      MapFragment fragment, PointOfInterestListener stateManager) {
    return e_2.e(module.provideNavigationConfirmAlertDialog(fragment, stateManager));
  }
}
