/*
 * Draws a full-screen error layout: a top-aligned column with an icon, a centred title and
 * subtitle, and an OK button held at the bottom. The caller supplies both texts and decides what
 * the OK press does, and the screen keeps no state of its own.
 */
package app.ralrorio.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.Drawables
import app.theme.Strings
import app.ui.components.MainActionButton
import app.ui.theme.typography

/**
 * Each recomposition redraws only from the three arguments, so the caller decides when this screen
 * is shown and removes it through onOkButtonClick.
 */
@Composable
fun GenericError(title: String, subtitle: String, onOkButtonClick: () -> Unit) {
    // fillMaxSize gives the column the full screen height, which the weighted spacer below needs
    // so it has free space to fill.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(68.dp))

        Image(
            painter = painterResource(id = Drawables.errorIcon),
            contentDescription = ""
        )

        Spacer(modifier = Modifier.height(38.dp))

        // The 16 dp horizontal padding and centred alignment make a long title wrap inside the
        // margins rather than run to the screen edges.
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = title,
            style = typography.h2,
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(15.dp))

        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = subtitle,
            style = typography.body2,
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Center
        )

        // Pushes the button to the bottom of the screen
        Spacer(modifier = Modifier.weight(1f))

        // The lambda calls onOkButtonClick only when the button is pressed, not while the screen
        // is composed.
        MainActionButton(
            modifier = Modifier.padding(bottom = 56.dp),
            text = stringResource(id = Strings.okButton),
            onClick = { onOkButtonClick.invoke() }
        )
    }
}
