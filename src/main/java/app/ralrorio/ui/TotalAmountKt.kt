/*
 * Shows a total as a small caption over a bold amount, aligned to the start. The caption comes
 * from the totalAmount string resource. The amount string is displayed exactly as passed, so any
 * formatting or currency symbol must come from the caller.
 */
package app.ralrorio.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.Strings

@Composable
fun showTotalAmount(amount: String) {
    // Unlike the other columns here, this one does not fill the width, so it wraps its content and
    // sits at the start of its parent.
    Column(
        modifier = Modifier.padding(start = 16.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(Strings.totalAmount),
            style = MaterialTheme.typography.caption,
            color = MaterialTheme.colors.onSurface,
        )
        // The 4 dp gap keeps the caption close to the value so the two read as one unit.
        Spacer(modifier = Modifier.height(4.dp))
        // Bold subtitle1 makes the amount the prominent line, with the caption-styled label above
        // it.
        Text(
            text = amount,
            style = MaterialTheme.typography.subtitle1,
            color = MaterialTheme.colors.onSurface,
            fontWeight = FontWeight.Bold,
        )
    }
}
