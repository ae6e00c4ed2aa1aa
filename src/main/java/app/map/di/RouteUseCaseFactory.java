/*
 * Dagger factory for CyvaRioHeaderMediator. CyvaRioModule.provideCyvaRioViewHeaderUpdater builds
 * it from the marker selection view model, the header binding, an OpeningStatusCalculator, an
 * OpeningHoursFormatter and the PointOfInterestActions. The header binding, calculator, formatter
 * and actions types are yielded by DatabaseFactory, SettingsFactory, MapControllerFactory and
 * MapMarkerFactory. The result type feeds FilterLifecycleObserverFactory.
 */
package app.map.di;

import app.databinding.MapCyvaRioHeaderBinding;
import app.map2.CyvaRioHeaderMediator;
import app.navigation.PointOfInterestActions;
import app.openinghours.OpeningHoursFormatter;
import app.station.map.MarkerSelectionViewModel;
import app.station.map.OpeningStatusCalculator;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class RouteUseCaseFactory implements Factory<CyvaRioHeaderMediator> {
  private final CyvaRioModule module;

  private final Provider<MarkerSelectionViewModel> viewModelProvider;

  private final Provider<MapCyvaRioHeaderBinding> controllerProvider;

  /**
   * Despite its name, this provider supplies the OpeningStatusCalculator, which goes to the module
   * as the third argument.
   */
  private final Provider<OpeningStatusCalculator> clockProvider;

  private final Provider<OpeningHoursFormatter> formatterProvider;

  private final Provider<PointOfInterestActions> interactorProvider;

  /**
   * Stores the five providers unresolved; no collaborator is created until get.
   */
  public RouteUseCaseFactory(CyvaRioModule module,
      Provider<MarkerSelectionViewModel> viewModelProvider,
      Provider<MapCyvaRioHeaderBinding> controllerProvider,
      Provider<OpeningStatusCalculator> clockProvider,
      Provider<OpeningHoursFormatter> formatterProvider,
      Provider<PointOfInterestActions> interactorProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
    this.clockProvider = clockProvider;
    this.formatterProvider = formatterProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Queries the five providers in parameter order on every call and asks the module for a new
   * mediator.
   */
  @Override
  public CyvaRioHeaderMediator get() {
    return provideCyvaRioViewHeaderUpdater(module, viewModelProvider.get(),
        controllerProvider.get(), clockProvider.get(), formatterProvider.get(),
        interactorProvider.get());
  }

  /**
   * Static form for callers holding the five values. A null mediator from the module becomes a
   * NullPointerException.
   */
  public static CyvaRioHeaderMediator provideCyvaRioViewHeaderUpdater(
      CyvaRioModule module, MarkerSelectionViewModel viewModel,
      MapCyvaRioHeaderBinding controller, OpeningStatusCalculator clock,
      OpeningHoursFormatter formatter, PointOfInterestActions interactor) {
    return Preconditions.checkNotNullFromProvides(module.provideCyvaRioViewHeaderUpdater(viewModel, controller, clock, formatter, interactor));
  }
}
