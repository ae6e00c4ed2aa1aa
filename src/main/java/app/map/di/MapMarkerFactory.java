package app.map.di;

import app.navigation.PointOfInterestActions;
import poi.PointOfInterestListener;
import support.PhoneDialer;
import wn.c_2;
import wn.e_2;

public final class MapMarkerFactory implements c_2<PointOfInterestActions> {
  /**
   * Combines the point-of-interest listener with the dialer provided by LocationProviderFactory.
   */
  public static PointOfInterestActions providePreviewInteractor(CyvaRioModule module,
      PointOfInterestListener interactor, PhoneDialer dialer) {
    return e_2.e(module.providePreviewInteractor(interactor, dialer));
  }
}
