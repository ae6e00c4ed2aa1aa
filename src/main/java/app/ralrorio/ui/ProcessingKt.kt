/*
 * Shows a busy state as a full-width column with an indeterminate spinner centered above a message
 * supplied by the caller.
 */
package app.ralrorio.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun showProcessing(text: String) {
    // The 22 dp top and 18 dp bottom padding and the 14 dp gap match showSuccessfulPaymentSummary,
    // so swapping one for the other keeps the same vertical frame.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 22.dp, bottom = 18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // No progress value is passed, so the indicator spins indefinitely.
        CircularProgressIndicator(
            modifier = Modifier.size(40.dp),
            strokeWidth = 2.dp,
        )
        Spacer(modifier = Modifier.height(14.dp))
        // The text is shown as given, with no resource lookup or case change.
        Text(text = text, style = MaterialTheme.typography.body2, color = MaterialTheme.colors.onSurface)
    }
}
