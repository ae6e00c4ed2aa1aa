/*
 * Checks whether the user is at a station when a payment button is tapped, and routes the outcome
 * to the matching launcher or dialog. Each public start method calls subscribeToPayment with its
 * own success action and not-at-station action. subscribeToPayment keeps one Disposable so a tap
 * made while a check is live is ignored. It shows a loading dialog that can cancel the check, and
 * it delivers states on the injected scheduler to handleResult, which shows the right dialog or
 * runs the callback. clean, bound to ON_DESTROY, hides the dialogs and disposes any live check.
 */
package com.dorronex.business.map.cyvario.ui.interactor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.location.ui.CompanySelectedDialog
import app.location.ui.ErrorDialog
import app.location.ui.LoadingDialog
import app.location.ui.LocationDisabledPrompt
import app.location.ui.PaymentNavigationDialog
import app.navigation.CarWashNavigator
import app.navigation.FuelPaymentNavigator
import app.navigation.MiroTecLauncher
import app.station.map.AtStationUseCase
import com.circlek.business.R
import account.model.Company
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import logging.Logger
import markers.Marker

class PaymentButtonInteractor(
    private val paymentButtonProcess: AtStationUseCase,
    private val fuelingLauncher: FuelPaymentNavigator,
    private val carwashLauncher: CarWashNavigator,
    private val ralroRioLauncher: MiroTecLauncher,
    private val noCompanySelectedAlertDialog: CompanySelectedDialog,
    private val navigationConfirmAlertDialog: PaymentNavigationDialog,
    private val loadingMessage: LoadingDialog,
    private val errorMessage: ErrorDialog,
    private val noLocationMessage: LocationDisabledPrompt,
    private val scheduler: Scheduler
) : LifecycleObserver {

    /**
     * Holds the current check; null or disposed means a new one may start.
     */
    private var disposable: Disposable? = null

    private fun handleResult(
        result: AtStationUseCase.AtStationState,
        onSuccessAction: (Company, Long) -> Unit,
        onNotAtStationAction: (Marker) -> Unit
    ) {
        // Ready hands the company and station id to the caller's success action, NotAtStation
        // hands over the marker, and MarkerMissing shows nothing.
        when (result) {
            is AtStationUseCase.AtStationState.CompanyMissing -> noCompanySelectedAlertDialog.show()
            is AtStationUseCase.AtStationState.NotAtStation -> onNotAtStationAction(result.marker)
            is AtStationUseCase.AtStationState.Ready -> onSuccessAction(result.company, result.stationID)
            is AtStationUseCase.AtStationState.UnknownError -> errorMessage.show()
            is AtStationUseCase.AtStationState.ConnectionError -> noLocationMessage.show()
            is AtStationUseCase.AtStationState.MarkerMissing -> Unit
        }
        // Runs after every branch, so the loading dialog is closed whatever state arrives.
        loadingMessage.hide()
    }

    private fun subscribeToPayment(
        onSuccessAction: (Company, Long) -> Unit,
        onNotAtStationAction: (Marker) -> Unit
    ) {
        // Only one payment check may run at a time
        if(disposable == null || disposable?.isDisposed == true) {
            disposable =
                paymentButtonProcess
                    .observeState {
                        // The loading dialog's cancel action disposes the running check, which
                        // also lets the next tap start a fresh one.
                        loadingMessage.showLoading { disposable?.dispose() }
                    }
                    .observeOn(scheduler)
                    .subscribe(
                        {
                            Logger.debug("paymentButton result : $it")
                            // Runs on the injected scheduler; errors go to the second lambda and
                            // are only logged.
                            handleResult(it, onSuccessAction, onNotAtStationAction)
                        },
                        { throwable ->
                            Logger.error(throwable)
                        }
                    )
        }
    }

    /**
     * Disposing here stops a late result from showing dialogs or launching screens after the owner
     * is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clean() {
        loadingMessage.hide()
        errorMessage.hide()
        disposable?.dispose()
    }

    fun startCarwashPayment() =
        subscribeToPayment(
            onSuccessAction = carwashLauncher::openCarWash,
            onNotAtStationAction = { place ->
                navigationConfirmAlertDialog
                    .show(place, R.string.payment_carwash_once_at_station_description)
            }
        )

    fun startFuelingPayment() =
        subscribeToPayment(
            onSuccessAction = fuelingLauncher::openFuelPayment,
            onNotAtStationAction = { place ->
                navigationConfirmAlertDialog
                    .show(place, R.string.payment_fuel_once_at_station_description)
            }
        )

    fun startMiroTec() =
        subscribeToPayment(
            onSuccessAction = { company, stationId ->
                ralroRioLauncher.open(
                    stationId = stationId,
                    companyId = company.companyId,
                    companyName = company.companyName
                )
            },
            onNotAtStationAction = { place ->
                navigationConfirmAlertDialog
                    .show(place, R.string.payment_carwash_once_at_station_description)
            }
        )
}
