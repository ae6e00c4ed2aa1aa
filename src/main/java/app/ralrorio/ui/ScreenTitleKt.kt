/*
 * Draws a screen heading in the app's own h5 style with fixed 48 dp top and 16 dp bottom padding.
 */
package app.ralrorio.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.typography as appTypography

@Composable
fun showScreenTitle(modifier: Modifier = Modifier, text: String) {
    // The caller's modifier is chained after the padding, so any padding it adds stacks on the
    // fixed spacing rather than replacing it.
    Text(
        text = text,
        modifier = Modifier
            .padding(top = 48.dp, bottom = 16.dp)
            .then(modifier),
        style = appTypography.h5,
        color = MaterialTheme.colors.onSurface,
    )
}
