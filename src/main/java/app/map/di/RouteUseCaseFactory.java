package app.map.di;

import app.databinding.MapCyvaRioHeaderBinding;
import mediator.CyvaRioMediator;
import app.navigation.PointOfInterestActions;
import app.openinghours.OpeningHoursFormatter;
import app.station.map.MarkerSelectionViewModel;
import app.station.map.OpeningStatusCalculator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteUseCaseFactory implements Factory<CyvaRioMediator> {
  /**
   * The resulting mediator feeds the resume lifecycle observer. It takes the selection model,
   * header binding, status calculator, formatter and actions in module order.
   */
  public static CyvaRioMediator provideCyvaRioViewHeaderUpdater(
      CyvaRioModule module, MarkerSelectionViewModel viewModel,
      MapCyvaRioHeaderBinding controller, OpeningStatusCalculator clock,
      OpeningHoursFormatter formatter, PointOfInterestActions interactor) {
    return Preconditions.checkNotNullFromProvides(module.provideCyvaRioViewHeaderUpdater(viewModel, controller, clock, formatter, interactor));
  }
}
