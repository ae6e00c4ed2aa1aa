/*
 * Drives a payment flow from a notification stream to a confirmation result. It subscribes at
 * construction, and on a notification waiting for the customer it chooses the first screen from
 * two session flags, cancelable and paymentConfirmed. The UI sends ReferenceSource events through
 * dispatch; each event either replaces the single screen state in mutableState or sends a
 * TimerState effect on a buffered channel. References move forward through a vehicle screen, an
 * odometer screen and a confirmation screen; confirming calls the API and ends on a success or
 * failure screen, both of which unsubscribe. Most handlers cast the current state to one subtype,
 * so each event must arrive while its matching screen is shown.
 */
package com.dorronex.business.ralrorio.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.format.currency.formatNumber
import app.mirotec.result.PaymentConfirmResult
import app.mirotec.session.MiroTecApi
import app.mirotec.session.PaymentSessionStore
import app.ralrorio.names.MiroTecScreenState
import app.ralrorio.names.PaymentState
import app.ralrorio.names.ReferenceSource
import app.ralrorio.names.TimerState
import app.mvi.MviStore
import app.theme.NavigationCommand
import app.theme.NavigationHandler
import app.theme.Strings
import com.dorronex.business.ralrorio.data.model.ConfirmPaymentResult
import com.dorronex.ralrorio.notification.Notification
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import app.dorvitro.MiroTecNotificationRepository
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import vehicle.VehicleRepository
import vehicle.selection.VehicleSelectionViewModel
import java.math.BigDecimal
import java.util.TimeZone

/**
 * Acts as an MVI store with ReferenceSource as input, TimerState as one-shot effects and
 * MiroTecScreenState as state; vehiclesRepository is used only to build the vehicle selection view
 * model.
 */
internal class MiroTecViewModel(
    private val navigator: NavigationHandler,
    private val grpcNotificationManager: MiroTecNotificationRepository,
    private val ralroRioRepository: MiroTecApi,
    private val miroTecStorage: PaymentSessionStore,
    vehiclesRepository: VehicleRepository
) : ViewModel(), MviStore<ReferenceSource, TimerState, MiroTecScreenState> {

    /**
     * Starts on BasketProcessingState and stays there until the first WAITING_FOR_CUSTOMER
     * notification picks a reference screen.
     */
    private val mutableState = MutableStateFlow(
        MiroTecScreenState(
            PaymentState.BasketProcessingState(
                companyName = miroTecStorage.odometer
            )
        )
    )
    override val state = mutableState.asStateFlow()

    /**
     * The buffer keeps effects sent before the UI starts collecting, and with receiveAsFlow each
     * effect reaches only one collector.
     */
    private val effectChannel = Channel<TimerState>(Channel.BUFFERED)
    override val effects = effectChannel.receiveAsFlow()

    /**
     * Built once from the factory and keyed by miroTecStorage.vehicleId; the same instance goes
     * into every VehicleReferenceState, so selection state survives moving back and forth.
     */
    private val vehicleViewModel: VehicleSelectionViewModel = VehicleSelectionViewModel.Companion.Factory(
        repository = vehiclesRepository,
        companyId = miroTecStorage.vehicleId
    ).create(VehicleSelectionViewModel::class.java)

    init {
        // Subscribing from init means notifications are observed from construction, before the UI
        // sends any event.
        startObserving()
    }

    private fun showManualVehicleReference(
        amount: String,
        vehicleReference: String = "",
        odometerReference: String = ""
    ) {
        // Reached only through the Empty event, which keeps the amount and clears both references.
        mutableState.value =
            MiroTecScreenState(
                PaymentState.ManualVehicleReferenceState(
                    amount, vehicleReference, odometerReference
                )
            )
        Logger.log("Grpc new state:${state.value.paymentState}")
    }

    private fun showVehicleReference(
        amount: String,
        vehicleReference: String = "",
        odometerReference: String = ""
    ) {
        // Every show function replaces the whole screen state rather than updating it, so fields
        // not passed here fall back to their defaults.
        mutableState.value =
            MiroTecScreenState(
                PaymentState.VehicleReferenceState(
                    amount, vehicleReference, odometerReference, vehicleViewModel
                )
            )
        Logger.log("Grpc new state:${state.value.paymentState}")
    }

    private fun showPaymentConfirmation(
        amount: String,
        vehicleReference: String = "",
        odometerReference: String = ""
    ) {
        // Back is offered whenever an earlier reference screen exists to return to, mirroring the
        // branches in onBackClicked.
        val backButtonShown = miroTecStorage.cancelable || miroTecStorage.paymentConfirmed

        mutableState.value =
            MiroTecScreenState(
                PaymentState.PaymentConfirmationState(
                    amount = amount,
                    companyName = miroTecStorage.odometer,
                    vehicleReference = vehicleReference,
                    odometerReference = odometerReference,
                    shouldShowBackButton = backButtonShown
                )
            )
        Logger.log("Grpc new state:${state.value.paymentState}")
    }

    private fun showOdometerReference(
        amount: String,
        vehicleReference: String = "",
        odometerReference: String = ""
    ) {
        // Back is shown only when cancelable, because only then does onBackClicked have a vehicle
        // screen to return to.
        mutableState.value =
            MiroTecScreenState(
                PaymentState.OdometerReferenceState(
                    amount = amount,
                    shouldShowBackButton = miroTecStorage.cancelable,
                    vehicleReference = vehicleReference,
                    odometerReference = odometerReference
                )
            )
        Logger.log("Grpc new state:${state.value.paymentState}")
    }

    private fun showCompletedPayment(confirmPaymentResult: PaymentConfirmResult.Success<ConfirmPaymentResult>) {
        // Amount and currency come from the confirm result, not from the notification string shown
        // on the earlier screens.
        mutableState.value = MiroTecScreenState(
            PaymentState.SuccessfulPaymentState(
                dateTime = formatTimestamp(confirmPaymentResult.value.timestamp),
                orderId = confirmPaymentResult.value.orderId,
                amount = formatAmount(
                    amount = confirmPaymentResult.value.totalAmount,
                    currency = confirmPaymentResult.value.currencyCode
                )
            )
        )
        // Stops the subscription once an end state is shown; the failure path does the same.
        grpcNotificationManager.unsubscribe()
    }

    private fun showFailedPayment(timeStamp: String) {
        // An empty timestamp gives an empty date without calling formatTimestamp, and a timestamp
        // that fails to parse also ends up as an empty date.
        mutableState.value = MiroTecScreenState(
            PaymentState.FailedPaymentState(
                dateTime = timeStamp.takeIf { it.isNotEmpty() }?.let { formatTimestamp(it) } ?: "",
                error = Strings.paymentErrorMessage
            )
        )
        grpcNotificationManager.unsubscribe()
    }

    private fun startObserving() {
        viewModelScope.launch {
            grpcNotificationManager.subscribe()

            // Statuses other than WAITING_FOR_CUSTOMER and CANCELLED are ignored. A repeated
            // WAITING_FOR_CUSTOMER restarts at the first reference screen and drops any references
            // already entered.
            grpcNotificationManager.notificationFlow.collectLatest { notification ->
                when (notification.status) {
                    Notification.Status.WAITING_FOR_CUSTOMER -> onNotificationReceived(notification)
                    // Cancellation leaves the flow and pops the back stack instead of changing the
                    // state.
                    Notification.Status.CANCELLED -> navigator.navigate(
                        NavigationCommand.CancelPaymentCommand,
                        popBackStack = true
                    )
                    else -> {}
                }
            }
        }
    }

    private fun confirmPayment() {
        // ConfirmPayment is valid only on the confirmation screen; in any other state this cast
        // throws ClassCastException.
        val currentState = mutableState.value.paymentState as PaymentState.PaymentConfirmationState

        // The processing state is set synchronously before the coroutine starts, so the UI leaves
        // the confirmation screen at once and cannot start a second confirm from it.
        mutableState.value =
            MiroTecScreenState(
                PaymentState.PaymentProcessingState(
                    amount = currentState.amount,
                    companyName = miroTecStorage.odometer
                )
            )

        viewModelScope.launch {
            // The repository takes the odometer reference first and the vehicle reference second.
            // Only PaymentError carries a timestamp. GenericError, Empty and NetworkError pass an
            // empty string, so their failure screen shows no date.
            when (val result = ralroRioRepository.confirmPayment(
                currentState.odometerReference,
                currentState.vehicleReference
            )) {
                is PaymentConfirmResult.PaymentError -> showFailedPayment(result.error.timestamp)
                is PaymentConfirmResult.GenericError, is PaymentConfirmResult.Empty, PaymentConfirmResult.NetworkError -> showFailedPayment(
                    ""
                )

                is PaymentConfirmResult.Success -> showCompletedPayment(result)
            }
        }
    }

    // Steps back to the previous reference screen, or emits the effect matching the current state.
    private fun onBackClicked() {
        // trySend never suspends. On the buffered channel the effect is held until a collector
        // receives it; it is dropped only if the buffer is full.
        effectChannel.trySend(
            when (val state = state.value.paymentState) {
                is PaymentState.SuccessfulPaymentState, is PaymentState.FailedPaymentState -> TimerState.Running
                is PaymentState.OdometerReferenceState -> {
                    // With cancelable set, back from the odometer screen returns to the vehicle
                    // screen and keeps both references already entered.
                    if (miroTecStorage.cancelable) {
                        showVehicleReference(
                            amount = state.amount,
                            vehicleReference = state.vehicleReference,
                            odometerReference = state.odometerReference
                        )
                        // Returning here leaves onBackClicked without sending any effect. Only a
                        // screen change happens.
                        return
                    }
                    // No earlier screen exists, so the UI gets TimerState.Ready instead.
                    TimerState.Ready
                }

                is PaymentState.PaymentConfirmationState -> {
                    // paymentConfirmed is checked before cancelable, matching the forward order.
                    // With both set, the forward path is vehicle, then odometer, then
                    // confirmation, so back from confirmation goes to odometer.
                    if (miroTecStorage.paymentConfirmed) {
                        showOdometerReference(
                            amount = state.amount,
                            vehicleReference = state.vehicleReference,
                            odometerReference = state.odometerReference
                        )
                        return
                    }
                    if (miroTecStorage.cancelable) {
                        // The odometer reference is left out here, but with paymentConfirmed false
                        // no odometer screen was shown, so it is empty anyway.
                        showVehicleReference(
                            amount = state.amount,
                            vehicleReference = state.vehicleReference
                        )
                        return
                    }
                    // Confirmation reached directly from the notification has nowhere to go back
                    // to.
                    TimerState.Ready
                }

                is PaymentState.ManualVehicleReferenceState -> {
                    // Manual entry always returns to the vehicle selection screen, whatever the
                    // flags are, and keeps the typed values.
                    showVehicleReference(
                        amount = state.amount,
                        vehicleReference = state.vehicleReference,
                        odometerReference = state.odometerReference
                    )
                    return
                }

                else -> TimerState.Ready
            }
        )
    }

    private fun onNotificationReceived(notification: Notification) {
        // The total is formatted once with its ISO 4217 code, and this string is carried unchanged
        // through every reference screen.
        val totalAmount = notification.totalAmount.formatNumber(notification.currencyCodeIso4217)
        // The first matching flag wins. For example, cancelable=false and paymentConfirmed=true
        // opens the odometer screen, and both false goes straight to confirmation.
        when {
            miroTecStorage.cancelable -> {
                showVehicleReference(
                    amount = totalAmount
                )
            }

            miroTecStorage.paymentConfirmed -> {
                showOdometerReference(
                    amount = totalAmount
                )
            }

            else -> {
                showPaymentConfirmation(
                    amount = totalAmount
                )
            }
        }
    }

    /**
     * dispatch only forwards to processEvent, so the two entry points behave the same.
     */
    override fun dispatch(event: ReferenceSource) {
        processEvent(event)
    }

    fun processEvent(event: ReferenceSource) {
        when {
            event == ReferenceSource.ConfirmPayment -> confirmPayment()
            event == ReferenceSource.Cancelled -> onBackClicked()
            // Pending changes no state and only sends the Finished effect.
            event == ReferenceSource.Pending -> effectChannel.trySend(TimerState.Finished)
            event is ReferenceSource.OdometerReference -> onOdometerReferenceChanged(event)
            event is ReferenceSource.VehicleReference -> onVehicleReferenceChanged(event)
            event == ReferenceSource.Empty -> {
                // Valid only on the vehicle screen; any other state makes the cast throw.
                showManualVehicleReference(
                    amount = (state.value.paymentState as PaymentState.VehicleReferenceState).amount
                )
            }

            event is ReferenceSource.VehicleSelection -> onManualVehicleReferenceChanged(
                event
            )
        }
    }

    private fun onVehicleReferenceChanged(vehicleReference: ReferenceSource.VehicleReference) {
        // Takes the odometer reference from the current state, so a value entered before stepping
        // back from the odometer screen carries forward again.
        val newState = (mutableState.value.paymentState as PaymentState.VehicleReferenceState)
            .copy(vehicleReference = vehicleReference.vehicleReference)
        mutableState.update {
            it.withPaymentState(newState)
        }

        // The next screen follows the same rule as the first screen: an odometer step exists only
        // when paymentConfirmed is set.
        if (miroTecStorage.paymentConfirmed) {
            showOdometerReference(
                amount = newState.amount,
                vehicleReference = newState.vehicleReference,
                odometerReference = newState.odometerReference
            )
        } else {
            showPaymentConfirmation(
                amount = newState.amount,
                vehicleReference = newState.vehicleReference
            )
        }
    }

    private fun onOdometerReferenceChanged(odometerReference: ReferenceSource.OdometerReference) {
        // The odometer screen is always followed by confirmation, with all three values carried
        // along.
        val newState = (mutableState.value.paymentState as PaymentState.OdometerReferenceState)
            .copy(odometerReference = odometerReference.odometerReference)
        mutableState.update {
            it.withPaymentState(newState)
        }

        showPaymentConfirmation(
            amount = newState.amount,
            vehicleReference = newState.vehicleReference,
            odometerReference = newState.odometerReference
        )
    }

    private fun onManualVehicleReferenceChanged(vehicleReference: ReferenceSource.VehicleSelection) {
        // Mirrors onVehicleReferenceChanged, but starts from the manual entry screen; the cast
        // requires that screen to be shown.
        val newState = (mutableState.value.paymentState as PaymentState.ManualVehicleReferenceState).copy(
            vehicleReference = vehicleReference.vehicleReference
        )

        mutableState.update {
            it.withPaymentState(newState)
        }

        if (miroTecStorage.paymentConfirmed) {
            showOdometerReference(
                amount = newState.amount,
                vehicleReference = newState.vehicleReference,
                odometerReference = newState.odometerReference
            )
        } else {
            showPaymentConfirmation(
                amount = newState.amount,
                vehicleReference = newState.vehicleReference
            )
        }
    }

    @Suppress("MagicNumber")
    private fun formatTimestamp(dateTime: String) = try {
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        val dt = formatter.parseDateTime(dateTime)
        val fmt = DateTimeFormat.mediumDateTime()
            .withZone(DateTimeZone.forTimeZone(TimeZone.getDefault()))
        fmt.print(dt)
    } catch (e: Exception) {
        Logger.log("Invalid timestamp: $dateTime")
        ""
    }

    /**
     * amount must be a plain decimal string; BigDecimal throws NumberFormatException otherwise,
     * and this call is not inside a try.
     */
    private fun formatAmount(amount: String, currency: String) =
        BigDecimal(amount).formatNumber(currency)

    override fun onCleared() {
        // Also unsubscribes when the view model is cleared, which covers leaving before success or
        // failure. After an end state this is a second unsubscribe call.
        grpcNotificationManager.unsubscribe()
        super.onCleared()
    }

    companion object
}
