package app.map.di;

import app.databinding.MapCyvaRioHeaderBinding;
import mediator.CyvaRioMediator;
import app.navigation.PointOfInterestActions;
import app.openinghours.OpeningHoursFormatter;
import app.station.map.MarkerSelectionViewModel;
import app.station.map.OpeningStatusCalculator;
import wn.c_2;
import wn.e_2;

public final class RouteUseCaseFactory implements c_2<CyvaRioMediator> {
  /**
   * The resulting mediator feeds the resume lifecycle observer. It takes the selection model,
   * header binding, status calculator, formatter and actions in module order.
   */
  public static CyvaRioMediator provideCyvaRioViewHeaderUpdater(
      CyvaRioModule module, MarkerSelectionViewModel viewModel,
      MapCyvaRioHeaderBinding controller, OpeningStatusCalculator clock,
      OpeningHoursFormatter formatter, PointOfInterestActions interactor) {
    return e_2.e(module.provideCyvaRioViewHeaderUpdater(viewModel, controller, clock, formatter, interactor));
  }
}
