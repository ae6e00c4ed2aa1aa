package app.map.di;

import location2.LocationGate;
import app.station.map.AtStationUseCase;
import app.station.map.AtStationVerifier;
import app.station.map.MarkerSelectionViewModel;
import app.user.SelectedCompanyResolver;
import wn.c_2;
import wn.e_2;

public final class CyvaRioInteractorFactory implements c_2<AtStationUseCase> {
  /**
   * Despite the method name, this yields an AtStationUseCase built from selection, location,
   * company and verifier inputs.
   */
  public static AtStationUseCase providePaymentButtonProcess(MapModule module,
      MarkerSelectionViewModel viewModel, LocationGate location,
      SelectedCompanyResolver companyInfo, AtStationVerifier stationVerifier) {
    return e_2.e(module.providePaymentButtonProcess(viewModel, location, companyInfo, stationVerifier));
  }
}
