/*
 * Shows a QR-code screen driven by a view model's state flow. QrCodeScreen starts payment
 * initialization when it enters composition and passes each new ScreenState to QrCodeContent.
 * QrCodeContent stacks a toolbar, an error panel, a title, a countdown or timeout message, the
 * code area and a retry link that appears only after a timeout. The toolbar icon and the error
 * panel's OK button both call onCloseClicked, while retry calls startPaymentInitialization again.
 */
package app.mirotec.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.Strings
import app.ui.components.Toolbar
import app.ralrorio.ui.GenericError
import app.ralrorio.ui.showScreenTitle
import com.dorronex.business.ralrorio.viewmodel.QrCodeScreenViewModel
import com.dorronex.business.ralrorio.viewmodel.QrCodeScreenViewModel.ScreenState

@ExperimentalAnimationApi
@Composable
internal fun QrCodeContent(screenState: ScreenState, onCloseClicked: () -> Unit, onRetryClicked: () -> Unit) {
    // countDown is a flow of its own inside ScreenState, so collecting it here lets the timer text
    // update on each emission without a new ScreenState arriving.
    val countDown = screenState.countDown.collectAsState()

    Column(
        modifier = Modifier
            .background(color = MaterialTheme.colors.background)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Toolbar(
            title = stringResource(Strings.toolbarTitle),
            onIconClick = onCloseClicked
        )
        // error
        AnimatedVisibility(
            visible = screenState.error,
            enter = fadeIn()
        ) {
            // The OK button closes the screen rather than retrying, so an error here ends the
            // flow.
            GenericError(
                title = stringResource(Strings.errorTitle),
                subtitle = stringResource(Strings.errorMessage),
                onOkButtonClick = onCloseClicked
            )
        }

        // content
        showScreenTitle(
            text = (stringResource(Strings.screenTitle))
        )
        // timer
        Text(
            text =
            if (screenState.timedOut) stringResource(Strings.codeTimedOut)
            else stringResource(Strings.codeExpiresIn, countDown.value),
            color = if (screenState.timedOut)
                MaterialTheme.colors.error
            else
                MaterialTheme.colors.onBackground,
            fontSize = 16.sp
        )
        Spacer(Modifier.height(32.dp))

        // code
        Crossfade(
            modifier = Modifier
                .fillMaxWidth()
                .height(372.dp),
            targetState = screenState.qrCode
        ) { qrCode ->
            qrCode?.let { code ->
                QrCodeScreenSingletons.Lambda1(code)
            }
        }
        // The Crossfade box above has a fixed 372.dp height, so this spacer and the retry link
        // stay in place even when qrCode is null and nothing is drawn.
        Spacer(Modifier.height(56.dp))

        // retry
        AnimatedVisibility(screenState.timedOut) {
            // This link is composed only while timedOut is true, the same flag that switches the
            // timer text to the timeout message in the error color.
            Text(
                modifier = Modifier.clickable(onClick = onRetryClicked),
                text = stringResource(Strings.retry).uppercase(),
                color = MaterialTheme.colors.primaryVariant,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Wires the Hilt-provided view model to QrCodeContent by reading screenStateFlow as Compose state
 * and routing retry back to the model.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun QrCodeScreen(
    onCloseClicked: () -> Unit,
    model: QrCodeScreenViewModel = hiltViewModel()
) {

    // The Unit key runs this effect once each time the screen enters composition, not on every
    // recomposition caused by new states.
    LaunchedEffect(key1 = Unit) {
        model.startPaymentInitialization()
    }
    QrCodeContent(
        model.screenStateFlow.collectAsState().value,
        onCloseClicked
    ) {
        // Retry reuses the same initialization call as the first load instead of a separate path.
        model.startPaymentInitialization()
    }
}
