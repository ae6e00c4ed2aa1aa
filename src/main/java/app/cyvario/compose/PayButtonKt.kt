package app.cyvario.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.CkB2bTheme as AppTheme
import com.circlek.business.R

/**
 * A clickable card that fills the available height and shows an icon above a centered label.
 *
 * @param modifier modifier for the composable
 * @param iconRes resource id of the icon displayed inside the button
 * @param textRes resource id of the text displayed inside the button, also used as the icon's content description
 * @param onClick action to execute when the button is clicked
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PayButton(
    modifier: Modifier = Modifier,
    @DrawableRes
    iconRes: Int,
    @StringRes
    textRes: Int,
    onClick: () -> Unit,
) {
    // AppTheme wraps the card so MaterialTheme.colors.onSurface below resolves from the app theme,
    // whatever theme the caller has.
    AppTheme {
        // The clickable Card overload is experimental in Material, hence the opt-in. fillMaxHeight
        // comes after the caller's modifier, so the card always takes the full height it is
        // offered.
        Card(
            onClick = onClick,
            modifier = modifier.fillMaxHeight(),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_huge)),
            elevation = dimensionResource(id = R.dimen.elevation6),
        ) {
            // Content padding reuses the elevation6 dimension, so changing that dimen changes both
            // shadow and inset.
            Column(
                modifier = Modifier.padding(dimensionResource(id = R.dimen.elevation6)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 8.dp padding sits inside the 42.dp size, leaving a 26.dp drawn icon (42 − 2
                // × 8).
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = stringResource(textRes),
                    modifier = Modifier
                        .size(42.dp)
                        .padding(8.dp),
                )
                // Text size is in sp, so the label grows with the user's font scale while the icon
                // stays fixed in dp.
                Text(
                    text = stringResource(textRes),
                    modifier = Modifier.padding(4.dp),
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
