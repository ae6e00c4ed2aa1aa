/*
 * Shows a payment-success confirmation as a centered drawable above a line built from the
 * paidAmount string resource with the amount filled in. Its column uses the same width, padding
 * and alignment as showProcessing, so the two can stand in the same spot.
 */
package app.ralrorio.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.Drawables
import app.theme.Strings

@Composable
fun showSuccessfulPaymentSummary(amount: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 22.dp, bottom = 18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription leaves the image out of accessibility announcements, so the
        // text below carries the message.
        Image(
            painter = painterResource(Drawables.paymentSuccess),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.height(14.dp))
        // The amount is inserted as a format argument before uppercase runs, so the whole line,
        // amount included, is uppercased; an amount of "12.50 eur" would show as "12.50 EUR".
        Text(
            text = stringResource(Strings.paidAmount, amount).uppercase(),
            style = MaterialTheme.typography.body2,
            color = MaterialTheme.colors.onSurface,
        )
    }
}
