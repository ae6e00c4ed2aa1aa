/*
 * Shows up to two labelled summary values in a padded column, each as a caption title above a bold
 * value. Each block is skipped when its value is empty. Both parameters default to empty, so a
 * call with no arguments draws only the empty padded column.
 */
package app.ralrorio.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.Strings

@Composable
fun OrderSummary(
    firstValue: String = "",
    secondValue: String = ""
) {
    Column(
        modifier = Modifier.padding(start = 16.dp, bottom = 20.dp)
    ) {

        if (firstValue.isNotEmpty()) {
            Text(
                stringResource(Strings.firstSummaryTitle),
                style = MaterialTheme.typography.caption,
                color = MaterialTheme.colors.onSurface
            )

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                firstValue,
                style = MaterialTheme.typography.subtitle1,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colors.onSurface
            )
        }

        // The 24dp spacer sits inside this block. It separates the two blocks when both show, but
        // adds no top gap when only the second value is present.
        if (secondValue.isNotEmpty()) {
            Spacer(modifier = Modifier.height(24.dp))

            Text(
                stringResource(Strings.secondSummaryTitle),
                style = MaterialTheme.typography.caption,
                color = MaterialTheme.colors.onSurface
            )

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                secondValue,
                style = MaterialTheme.typography.subtitle1,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colors.onSurface
            )
        }
    }
}
