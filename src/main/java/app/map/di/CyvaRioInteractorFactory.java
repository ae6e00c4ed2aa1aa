package app.map.di;

import location2.LocationGate;
import app.station.map.AtStationUseCase;
import app.station.map.AtStationVerifier;
import app.station.map.MarkerSelectionViewModel;
import app.user.SelectedCompanyResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CyvaRioInteractorFactory implements Factory<AtStationUseCase> {
  /**
   * Despite the method name, this yields an AtStationUseCase built from selection, location,
   * company and verifier inputs.
   */
  public static AtStationUseCase providePaymentButtonProcess(MapModule module,
      MarkerSelectionViewModel viewModel, LocationGate location,
      SelectedCompanyResolver companyInfo, AtStationVerifier stationVerifier) {
    return Preconditions.checkNotNullFromProvides(module.providePaymentButtonProcess(viewModel, location, companyInfo, stationVerifier));
  }
}
