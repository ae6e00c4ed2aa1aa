package app.map.di;

import com.dorronex.business.map.cyvario.ui.interactor.PaymentButtonInteractor;

import app.navigation.PointOfInterestActions;
import app.openinghours.OpeningHoursFormatter;
import app.station.map.MarkerFeatures;
import app.station.map.OpeningStatusCalculator;
import app.cyvario.ui.CyvaRioAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StationSelectionFactory implements Factory<CyvaRioAdapter> {
  /**
   * The adapter depends on the payment button interactor, so everything that interactor needs,
   * including MainActivity, must exist before the adapter can be built.
   */
  public static CyvaRioAdapter provideCyvaRioListAdapter(
      CyvaRioModule module, PaymentButtonInteractor interactor,
      MarkerFeatures verifier, PointOfInterestActions previewInteractor,
      OpeningHoursFormatter controller, OpeningStatusCalculator stateMapper) {
    return Preconditions.checkNotNullFromProvides(module.provideCyvaRioListAdapter(interactor, verifier, previewInteractor, controller, stateMapper));
  }
}
