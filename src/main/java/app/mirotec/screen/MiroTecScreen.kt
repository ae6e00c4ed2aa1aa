/*
 * Renders a payment flow screen with a toolbar on top and a body chosen by the view model's
 * current PaymentState, cross-fading between states. MiroTecScreen collects the state and one-off
 * timer effects from the view model. It also keeps a local flag driven by those effects and
 * registers an activity-result launcher for picking a vehicle. MiroTecContent draws the toolbar
 * and the per-state body from these inputs, and user actions flow back up as ReferenceSource
 * events to the view model. navigationIconFor picks the toolbar icon from the state, but a click
 * on that icon sends the same cancel event whichever icon is shown.
 */
package app.mirotec.screen

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.ralrorio.ui.Company
import app.ralrorio.ui.FailedPaymentSummary
import app.ralrorio.ui.ManualVehicleReference
import app.ralrorio.ui.OdometerScreen
import app.ralrorio.ui.OrderSummary
import app.ralrorio.ui.VehicleReference
import app.ralrorio.ui.showSuccessfulPaymentSummary
import app.ralrorio.ui.showTotalAmount
import app.ralrorio.names.MiroTecScreenState
import app.ralrorio.names.PaymentState
import app.ralrorio.names.ReferenceSource
import app.ralrorio.names.TimerState
import app.mvi.StateEffectDispatch
import app.mvi.collectInLaunchedEffect
import app.theme.Animations
import app.theme.Drawables
import app.theme.Strings
import app.ui.components.Toolbar
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.dorronex.business.ralrorio.viewmodel.MiroTecViewModel
import com.dorronex.business.vehicle.picker.getVehicleFromIntent

/**
 * Wires the view model's state, effects and event dispatch together, and owns the launcher and the
 * local flag, so MiroTecContent only receives values and callbacks. onCloseClicked is invoked only
 * from the Running timer effect, never from the toolbar.
 */
@Composable
internal fun MiroTecScreen(
    onCloseClicked: () -> Unit,
    viewModel: MiroTecViewModel = hiltViewModel()
) {
    // Each new state emitted by viewModel.state recomposes this function and, through uiState,
    // everything below it.
    val screenState by viewModel.state.collectAsState()
    // Destructured into the current state, the effect stream and a dispatch lambda; every
    // ReferenceSource event sent through onEvent ends up in viewModel.dispatch.
    val (uiState, uiEffect, onEvent) =
        StateEffectDispatch(screenState, viewModel.effects) { event: ReferenceSource ->
            viewModel.dispatch(event)
        }
    // Held with remember, so it starts false and goes back to false whenever this composable
    // re-enters composition or the activity is recreated; after that, only timer effects change
    // it.
    var showVehicleReference by remember { mutableStateOf(false) }

    // Hands the vehicle chosen in the vehicle picker over to the vehicle reference step
    val vehicleSelectLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The result is only applied while the payment state is still
                // VehicleReferenceState; in any other state it is ignored.
                val vehicle = getVehicleFromIntent(result.data)
                // A null vehicle from the intent, or any result code other than RESULT_OK, leaves
                // the pending vehicle unchanged.
                vehicle?.let {
                    (uiState.paymentState as? PaymentState.VehicleReferenceState)?.vehicleViewModel?.setPendingVehicle(
                        it
                    )
                }
            }
        }

    // Effects are one-off: Running closes the screen through the caller's callback, Ready sets the
    // flag and Finished clears it; none of them changes the view model state here.
    uiEffect.collectInLaunchedEffect {
        when (it) {
            TimerState.Running -> {
                onCloseClicked()
            }

            TimerState.Ready -> {
                showVehicleReference = true
            }

            TimerState.Finished -> {
                showVehicleReference = false
            }
        }
    }
    MiroTecContent(uiState, onEvent, showVehicleReference, vehicleSelectLauncher)
}

/**
 * Reads the payment state once for the toolbar and again per cross-fade frame for the body; every
 * user action is passed back through onEvent.
 */
@Composable
private fun MiroTecContent(
    uiState: MiroTecScreenState,
    onEvent: (ReferenceSource) -> Unit,
    showVehicleReference: Boolean,
    vehicleSelectLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    val context = LocalContext.current
    val paymentState = uiState.paymentState
    // This one boolean is handed to each body composable under a different parameter name
    // (isLoading, showErrorDialog, fieldChanged, enabled), so a single Ready or Finished effect
    // changes all of them together.
    val showBackBtn = showVehicleReference
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Whatever icon navigationIconFor returns, a click dispatches Cancelled; the icon alone
        // does not tell the view model whether back or close was meant.
        Toolbar(
            icon = navigationIconFor(paymentState),
            title = stringResource(id = Strings.miroTecTitle),
            onIconClick = { onEvent(ReferenceSource.Cancelled) },
        )

        // Crossfade keys on the whole screen state, so any change in uiState starts a fade, not
        // only a change of payment state class. The inner paymentState shadows the outer one, so
        // each fading frame draws from its own snapshot. States not listed below leave the body
        // empty under the toolbar.
        Crossfade(targetState = uiState) { state ->
            when (val paymentState = state.paymentState) {
                is PaymentState.BasketProcessingState -> {
                    // Arguments are positional here: two empty strings, false and a no-op lambda
                    // fill the leading parameters. The basketProcessing string is passed twice,
                    // alongside the raw Lottie animation resource.
                    MiroTecLottie(
                        "",
                        "",
                        false,
                        {},
                        showBackBtn,
                        onEvent,
                        stringResource(Strings.basketProcessing),
                        stringResource(Strings.secondaryText),
                        LottieCompositionSpec.RawRes(Animations.basketProcessingAnimation),
                        stringResource(Strings.basketProcessing),
                    )
                }

                is PaymentState.PaymentProcessingState -> MiroTecImage(
                    screenTitle = stringResource(Strings.paymentTitle),
                    buttonText = stringResource(Strings.paymentSubtitle).uppercase(),
                    buttonEnabled = false,
                    onButtonClick = {},
                    image = painterResource(id = Drawables.paymentImage),
                    isLoading = showBackBtn,
                    dispatch = onEvent,
                    priceText = stringResource(Strings.processingPrimaryText),
                    brandText = stringResource(Strings.processingSecondaryText),
                    centerContent = { showTotalAmount(paymentState.amount) },
                    bottomContent = {},
                )

                is PaymentState.PaymentConfirmationState -> MiroTecImage(
                    screenTitle = stringResource(Strings.paymentTitle),
                    buttonText = stringResource(Strings.paymentSubtitle).uppercase(),
                    onButtonClick = { onEvent(ReferenceSource.ConfirmPayment) },
                    image = painterResource(id = Drawables.paymentImage),
                    isLoading = showBackBtn,
                    dispatch = onEvent,
                    priceText = stringResource(Strings.confirmationPrimaryText),
                    brandText = stringResource(Strings.secondaryText),
                    bottomContent = {
                        app.ralrorio.ui.Company(paymentState.companyName)
                    },
                    centerContent = { showTotalAmount(paymentState.amount) },
                )

                is PaymentState.SuccessfulPaymentState -> {
                    // Both result states use Cancelled as their button action, the same event the
                    // toolbar icon sends. The failure branch shows an empty string when dateTime
                    // is null, and it resolves error as a string resource id.
                    MiroTecImage(
                        screenTitle = stringResource(Strings.successTitle),
                        buttonText = stringResource(Strings.resultSubtitle).uppercase(),
                        onButtonClick = { onEvent(ReferenceSource.Cancelled) },
                        image = painterResource(id = Drawables.successImage),
                        isLoading = showBackBtn,
                        dispatch = onEvent,
                        centerContent = { app.ralrorio.ui.OrderSummary(paymentState.orderId) },
                        bottomContent = { showSuccessfulPaymentSummary(paymentState.amount) }
                    )
                }

                is PaymentState.FailedPaymentState -> MiroTecImage(
                    screenTitle = stringResource(Strings.failureTitle),
                    buttonText = stringResource(Strings.resultSubtitle).uppercase(),
                    onButtonClick = { onEvent(ReferenceSource.Cancelled) },
                    image = painterResource(id = Drawables.paymentImage),
                    isLoading = showBackBtn,
                    dispatch = onEvent,
                    centerContent = {
                        OrderSummary(paymentState.dateTime ?: "")
                    },
                    bottomContent = {
                        FailedPaymentSummary(stringResource(paymentState.error))
                    }
                )

                is PaymentState.VehicleReferenceState -> app.ralrorio.ui.VehicleReference(
                    paymentState,
                    onEvent,
                    context,
                    showErrorDialog = showBackBtn,
                    vehicleSelectLauncher
                )

                is PaymentState.ManualVehicleReferenceState -> ManualVehicleReference(
                    paymentState.vehicleReference,
                    onEvent,
                    fieldChanged = showBackBtn,
                )

                is PaymentState.OdometerReferenceState -> OdometerScreen(
                    paymentState.odometerReference,
                    onEvent,
                    enabled = showBackBtn,
                )

                else -> {}
            }
        }
    }
}

/**
 * Maps a payment state to the toolbar icon. Vehicle reference, failed payment and successful
 * payment always get Close. Confirmation and odometer states switch on their own
 * shouldShowBackButton flag. Every other state, such as basket processing, payment processing or
 * manual vehicle entry, falls through to ArrowBack. Example: PaymentConfirmationState with
 * shouldShowBackButton = false yields Close, and with true yields ArrowBack.
 */
fun navigationIconFor(paymentState: PaymentState): ImageVector {
    return when (paymentState) {
        is PaymentState.VehicleReferenceState,
        is PaymentState.FailedPaymentState,
        is PaymentState.SuccessfulPaymentState -> Icons.Default.Close

        is PaymentState.PaymentConfirmationState -> if (paymentState.shouldShowBackButton) {
            Icons.Default.ArrowBack
        } else {
            Icons.Default.Close
        }

        is PaymentState.OdometerReferenceState -> if (paymentState.shouldShowBackButton) {
            Icons.Default.ArrowBack
        } else {
            Icons.Default.Close
        }

        else -> Icons.Default.ArrowBack
    }
}
