/*
 * Dagger factory that builds an AtStationUseCase through MapModule.providePaymentButtonProcess. It
 * needs the marker selection view model, a LocationGate, a SelectedCompanyResolver and an
 * AtStationVerifier. On each get call it pulls one value from all four providers and asks the
 * module for a result; the factory keeps no instance between calls.
 */
package app.map.di;

import location2.LocationGate;
import app.station.map.AtStationUseCase;
import app.station.map.AtStationVerifier;
import app.station.map.MarkerSelectionViewModel;
import app.user.SelectedCompanyResolver;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CyvaRioInteractorFactory implements Factory<AtStationUseCase> {
  private final MapModule module;

  private final Provider<MarkerSelectionViewModel> viewModelProvider;

  private final Provider<LocationGate> locationProvider;

  private final Provider<SelectedCompanyResolver> companyInfoProvider;

  private final Provider<AtStationVerifier> stationVerifierProvider;

  /**
   * Only stores the providers. None of them is queried until get runs, so creating the factory
   * builds no dependency.
   */
  public CyvaRioInteractorFactory(MapModule module,
      Provider<MarkerSelectionViewModel> viewModelProvider, Provider<LocationGate> locationProvider,
      Provider<SelectedCompanyResolver> companyInfoProvider,
      Provider<AtStationVerifier> stationVerifierProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
    this.locationProvider = locationProvider;
    this.companyInfoProvider = companyInfoProvider;
    this.stationVerifierProvider = stationVerifierProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in the order of the
   * parameter list before the module method runs.
   */
  @Override
  public AtStationUseCase get() {
    return providePaymentButtonProcess(module, viewModelProvider.get(), locationProvider.get(),
        companyInfoProvider.get(), stationVerifierProvider.get());
  }

  /**
   * Static form for callers that already hold the four values. A null from the module becomes a
   * NullPointerException, so get never yields null.
   */
  public static AtStationUseCase providePaymentButtonProcess(MapModule module,
      MarkerSelectionViewModel viewModel, LocationGate location,
      SelectedCompanyResolver companyInfo, AtStationVerifier stationVerifier) {
    return Preconditions.checkNotNullFromProvides(module.providePaymentButtonProcess(viewModel, location, companyInfo, stationVerifier));
  }
}
