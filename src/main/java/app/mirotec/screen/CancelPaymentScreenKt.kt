/*
 * Shows a full-screen payment-cancelled message: a column with the theme background holds a close
 * toolbar above a generic error, whose title and subtitle come from string resources. The one
 * onCloseClicked callback serves both the toolbar icon and the error's OK button, so either leads
 * to the same exit.
 */
package app.mirotec.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ralrorio.ui.GenericError
import app.theme.Strings
import app.ui.components.Toolbar

@Composable
fun CancelPaymentScreen(onCloseClicked: () -> Unit) {
    // Top arrangement keeps the toolbar first with the error right below it, both centred
    // horizontally.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Toolbar(
            icon = Icons.Default.Close,
            onIconClick = onCloseClicked,
        )
        GenericError(
            title = stringResource(id = Strings.cancelPaymentTitle),
            subtitle = stringResource(id = Strings.cancelPaymentMessage),
            onOkButtonClick = onCloseClicked
        )
    }
}
