/*
 * Holds one composable lambda that draws a full-width info row: an icon, then a column with a bold
 * title and a smaller message, both read from string resources. Because it is a val in an object,
 * every caller passes the same lambda instance instead of creating a new one per composition.
 */
package transactiondetail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.AppDrawables
import app.resources.AppStrings

internal object ComposableSingletons {
    val transactionDetailRowLambda: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The null contentDescription marks the icon as decorative for accessibility services,
            // so the title and message texts carry the meaning.
            Icon(painter = painterResource(id = AppDrawables.infoIcon), contentDescription = null)

            // This 16 dp gap between the icon and the text matches the row's 16 dp padding.
            Spacer(Modifier.width(16.dp))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = AppStrings.infoTitle),
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp,
                )

                // This 4 dp gap separates the 16 sp title from the 12 sp message.
                Spacer(Modifier.height(height = 4.dp))

                Text(text = stringResource(id = AppStrings.infoMessage), fontSize = 12.sp)
            }
        }
    }
}
