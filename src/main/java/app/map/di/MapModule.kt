/*
 * Provides the map screen's payment-button wiring: a use case built from selection, company,
 * location and at-station checks, launchers for fueling, car wash and the MiroTec flow, and alert
 * dialogs. providePaymentButtonInteractor joins these into one PaymentButtonInteractor, adding
 * loading and location dialogs it builds itself and the main-thread scheduler.
 */
package app.map.di

import app.mirotec.session.PaymentSessionStore
import app.location.ui.CompanySelectedDialog
import app.location.ui.DelayedLoadingDialog
import app.location.ui.LocationDisabledAlert
import app.location.ui.LocationErrorDialog
import app.location.ui.LocationLoadingDialog
import app.location.ui.PaymentNavigationDialog
import location2.LocationGate
import app.navigation.CarWashNavigator
import app.navigation.FuelPaymentNavigator
import app.navigation.MiroTecLauncher
import app.station.map.AtStationUseCase
import app.station.map.AtStationVerifier
import app.station.map.MarkerSelectionViewModel
import app.tokens.StringSource
import app.user.SelectedCompanyResolver
import com.dorronex.business.main.MainActivity
import com.dorronex.business.map.MapFragment
import com.dorronex.business.map.cyvario.ui.interactor.PaymentButtonInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import poi.PointOfInterestListener

class MapModule {

    /**
     * Arguments reach AtStationUseCase with the company resolver before the location gate, not in
     * parameter order.
     */
    fun providePaymentButtonProcess(
        controller: MarkerSelectionViewModel,
        currentLocation: LocationGate,
        currentCompanyProvider: SelectedCompanyResolver,
        atStationVerifier: AtStationVerifier
    ): AtStationUseCase = AtStationUseCase(
        controller,
        currentCompanyProvider,
        currentLocation,
        atStationVerifier
    )

    fun provideStartFuelingLauncher(activity: MainActivity): FuelPaymentNavigator =
        FuelPaymentNavigator(activity)

    fun provideStartCarwashLauncher(activity: MainActivity): CarWashNavigator =
        CarWashNavigator(activity)

    /**
     * The MiroTec launcher gets the activity plus the device-ID and payment-session stores.
     */
    fun provideStartRalroRioLauncher(
        activity: MainActivity,
        deviceIdStorage: StringSource,
        miroTecStorage: PaymentSessionStore
    ): MiroTecLauncher =
        MiroTecLauncher(activity, deviceIdStorage, miroTecStorage)

    /**
     * Built from the map fragment's context via requireContext, so the fragment must be attached;
     * the same holds for the no-company dialog below.
     */
    fun provideNavigationConfirmAlertDialog(
        mapFragment: MapFragment,
        externalNavigator: PointOfInterestListener
    ): PaymentNavigationDialog =
        PaymentNavigationDialog(mapFragment.requireContext(), externalNavigator)

    fun provideNoCompanySelectedAlertDialog(
        mapFragment: MapFragment
    ): CompanySelectedDialog =
        CompanySelectedDialog(
            mapFragment.requireContext()
        )

    fun providePaymentButtonInteractor(
        paymentButtonProcess: AtStationUseCase,
        startFuelingLauncher: FuelPaymentNavigator,
        startCarwashLauncher: CarWashNavigator,
        startRalroRioLauncher: MiroTecLauncher,
        navigationConfirmAlertDialog: PaymentNavigationDialog,
        noCompanySelectedAlertDialog: CompanySelectedDialog,
        activity: MainActivity
    ): PaymentButtonInteractor {
        // The loading dialog is wrapped in DelayedLoadingDialog rather than passed directly.
        val locationLoadingDialog = LocationLoadingDialog(activity)
        // The delay keeps its default value
        val delayedLoadingDialog = DelayedLoadingDialog(loadingMessage = locationLoadingDialog)

        // The interactor's argument order differs from this method's parameters, with the
        // no-company dialog before the navigation dialog; the error and disabled-location dialogs
        // are created here on each call, and the main-thread scheduler is passed last.
        return PaymentButtonInteractor(
            paymentButtonProcess,
            startFuelingLauncher,
            startCarwashLauncher,
            startRalroRioLauncher,
            noCompanySelectedAlertDialog,
            navigationConfirmAlertDialog,
            delayedLoadingDialog,
            LocationErrorDialog(activity), LocationDisabledAlert(activity), AndroidSchedulers.mainThread()
        )
    }
}
