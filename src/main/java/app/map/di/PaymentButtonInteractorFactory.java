package app.map.di;

import com.dorronex.business.main.MainActivity;
import com.dorronex.business.map.cyvario.ui.interactor.PaymentButtonInteractor;

import app.location.ui.CompanySelectedDialog;
import app.location.ui.PaymentNavigationDialog;
import app.navigation.CarWashNavigator;
import app.navigation.FuelPaymentNavigator;
import app.navigation.MiroTecLauncher;
import app.station.map.AtStationUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentButtonInteractorFactory implements Factory<PaymentButtonInteractor> {
  /**
   * Combines the station use case, three launchers and both dialogs. Arguments are forwarded in
   * the module method's positional order, so a change to either signature needs both updated
   * together.
   */
  public static PaymentButtonInteractor providePaymentButtonInteractor(MapModule module,
      AtStationUseCase manager, FuelPaymentNavigator fuelingRouter,
      CarWashNavigator carWashRouter, MiroTecLauncher paymentCoordinator,
      PaymentNavigationDialog navigationController, CompanySelectedDialog noCompanyController,
      MainActivity activity) {
    return Preconditions.checkNotNullFromProvides(module.providePaymentButtonInteractor(manager, fuelingRouter, carWashRouter, paymentCoordinator, navigationController, noCompanyController, activity));
  }
}
