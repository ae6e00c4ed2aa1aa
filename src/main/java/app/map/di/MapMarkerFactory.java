package app.map.di;

import app.navigation.PointOfInterestActions;
import poi.PointOfInterestListener;
import support.PhoneDialer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapMarkerFactory implements Factory<PointOfInterestActions> {
  /**
   * Combines the point-of-interest listener with the dialer provided by LocationProviderFactory.
   */
  public static PointOfInterestActions providePreviewInteractor(CyvaRioModule module,
      PointOfInterestListener interactor, PhoneDialer dialer) {
    return Preconditions.checkNotNullFromProvides(module.providePreviewInteractor(interactor, dialer));
  }
}
