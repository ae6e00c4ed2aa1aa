/*
 * Dagger factory for PaymentButtonInteractor. MapModule.providePaymentButtonInteractor receives an
 * AtStationUseCase, the fuel payment and car wash navigators, the MiroTecLauncher, the payment
 * navigation and no-company dialogs, and the MainActivity. Each of the first six input types is
 * yielded by a factory in this package: CyvaRioInteractorFactory, MainRouterFactory,
 * MainNavigatorFactory, MainCoordinatorFactory, MapPresenterFactory and
 * MapFragmentPresenterFactory. So one interactor pulls together most of the MapModule-side
 * objects. The result type is an input of StationSelectionFactory.
 */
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
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PaymentButtonInteractorFactory implements Factory<PaymentButtonInteractor> {
  private final MapModule module;

  private final Provider<AtStationUseCase> managerProvider;

  private final Provider<FuelPaymentNavigator> fuelingRouterProvider;

  private final Provider<CarWashNavigator> carWashRouterProvider;

  private final Provider<MiroTecLauncher> paymentCoordinatorProvider;

  private final Provider<PaymentNavigationDialog> navigationControllerProvider;

  private final Provider<CompanySelectedDialog> noCompanyControllerProvider;

  private final Provider<MainActivity> activityProvider;

  /**
   * The parameter order here must match the order get passes values to the module. Swapping two
   * providers of the same type would compile but hand the module the wrong object; for example,
   * fueling and car wash are distinct types, so those two are protected by the compiler.
   */
  public PaymentButtonInteractorFactory(MapModule module,
      Provider<AtStationUseCase> managerProvider,
      Provider<FuelPaymentNavigator> fuelingRouterProvider,
      Provider<CarWashNavigator> carWashRouterProvider,
      Provider<MiroTecLauncher> paymentCoordinatorProvider,
      Provider<PaymentNavigationDialog> navigationControllerProvider,
      Provider<CompanySelectedDialog> noCompanyControllerProvider,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.fuelingRouterProvider = fuelingRouterProvider;
    this.carWashRouterProvider = carWashRouterProvider;
    this.paymentCoordinatorProvider = paymentCoordinatorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.noCompanyControllerProvider = noCompanyControllerProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Resolves all seven providers on each call, in parameter order, and builds a new interactor
   * through the module; nothing is cached here.
   */
  @Override
  public PaymentButtonInteractor get() {
    return providePaymentButtonInteractor(module, managerProvider.get(),
        fuelingRouterProvider.get(), carWashRouterProvider.get(), paymentCoordinatorProvider.get(),
        navigationControllerProvider.get(), noCompanyControllerProvider.get(),
        activityProvider.get());
  }

  /**
   * Static form for callers that already hold the seven values. A null interactor from the module
   * is rejected with a NullPointerException.
   */
  public static PaymentButtonInteractor providePaymentButtonInteractor(MapModule module,
      AtStationUseCase manager, FuelPaymentNavigator fuelingRouter,
      CarWashNavigator carWashRouter, MiroTecLauncher paymentCoordinator,
      PaymentNavigationDialog navigationController, CompanySelectedDialog noCompanyController,
      MainActivity activity) {
    return Preconditions.checkNotNullFromProvides(module.providePaymentButtonInteractor(manager, fuelingRouter, carWashRouter, paymentCoordinator, navigationController, noCompanyController, activity));
  }
}
