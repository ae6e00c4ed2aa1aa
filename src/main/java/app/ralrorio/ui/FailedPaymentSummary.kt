/*
 * Displays a failed-payment illustration centred above the given error message, which is shown in
 * uppercase.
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
import androidx.compose.ui.unit.dp
import app.theme.Drawables

/**
 * Kotlin's uppercase() uses the root locale, so the message casing does not change with the device
 * language.
 */
@Composable
fun FailedPaymentSummary(error: String) {

    // fillMaxWidth makes CenterHorizontally centre the image and text against the full available
    // width rather than the widest child. The image has a null contentDescription, so
    // accessibility services skip it and the text alone carries the meaning.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 22.dp, bottom = 18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            Image(
                painter = painterResource(Drawables.failed_payment),
                contentDescription = null
            )

            Spacer(modifier = Modifier.height(14.dp))

            Text(
                text = error.uppercase(),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body2
            )
        }
    )

}
