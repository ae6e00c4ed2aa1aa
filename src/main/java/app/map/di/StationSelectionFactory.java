/*
 * Dagger factory for CyvaRioAdapter. CyvaRioModule.provideCyvaRioListAdapter receives the
 * PaymentButtonInteractor, MarkerFeatures, PointOfInterestActions, an OpeningHoursFormatter and an
 * OpeningStatusCalculator. Every one of those five input types is yielded by another factory in
 * this package, and the adapter type itself is consumed by MapViewModelFactory and
 * SelectionLifecycleObserverFactory. So resolving an adapter pulls in the payment button chain as
 * well.
 */
package app.map.di;

import com.dorronex.business.map.cyvario.ui.interactor.PaymentButtonInteractor;

import app.navigation.PointOfInterestActions;
import app.openinghours.OpeningHoursFormatter;
import app.station.map.MarkerFeatures;
import app.station.map.OpeningStatusCalculator;
import app.cyvario.ui.CyvaRioAdapter;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class StationSelectionFactory implements Factory<CyvaRioAdapter> {
  private final CyvaRioModule module;

  private final Provider<PaymentButtonInteractor> interactorProvider;

  private final Provider<MarkerFeatures> verifierProvider;

  private final Provider<PointOfInterestActions> previewInteractorProvider;

  /**
   * Despite its name, this provider yields the OpeningHoursFormatter, passed as the fourth module
   * argument.
   */
  private final Provider<OpeningHoursFormatter> controllerProvider;

  private final Provider<OpeningStatusCalculator> stateMapperProvider;

  /**
   * Stores the five providers; none is queried while the factory is being built.
   */
  public StationSelectionFactory(CyvaRioModule module,
      Provider<PaymentButtonInteractor> interactorProvider,
      Provider<MarkerFeatures> verifierProvider,
      Provider<PointOfInterestActions> previewInteractorProvider,
      Provider<OpeningHoursFormatter> controllerProvider,
      Provider<OpeningStatusCalculator> stateMapperProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.verifierProvider = verifierProvider;
    this.previewInteractorProvider = previewInteractorProvider;
    this.controllerProvider = controllerProvider;
    this.stateMapperProvider = stateMapperProvider;
  }

  /**
   * Resolves all five providers in parameter order on each call and builds a new adapter through
   * the module.
   */
  @Override
  public CyvaRioAdapter get() {
    return provideCyvaRioListAdapter(module, interactorProvider.get(), verifierProvider.get(),
        previewInteractorProvider.get(), controllerProvider.get(), stateMapperProvider.get());
  }

  /**
   * Static form for callers holding the five values. A null adapter from the module is rejected
   * with a NullPointerException.
   */
  public static CyvaRioAdapter provideCyvaRioListAdapter(
      CyvaRioModule module, PaymentButtonInteractor interactor,
      MarkerFeatures verifier, PointOfInterestActions previewInteractor,
      OpeningHoursFormatter controller, OpeningStatusCalculator stateMapper) {
    return Preconditions.checkNotNullFromProvides(module.provideCyvaRioListAdapter(interactor, verifier, previewInteractor, controller, stateMapper));
  }
}
