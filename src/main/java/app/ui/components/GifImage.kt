package app.ui.components

import android.os.Build
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import i.p_2
import i.q_2
import r.i_2

/**
 * resourceId must be a drawable and contentDescriptionId a string resource. The description is
 * resolved during composition.
 */
@Composable
fun GifImage(
    @DrawableRes resourceId: Int,
    modifier: Modifier = Modifier,
    @StringRes contentDescriptionId: Int
) {
    val imageLoader = f.d.a_2(LocalContext.current)
        .c(f.a_2.a_3().apply {
            // The decoder factory depends on the API level
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                a(q_2.a_2())
            } else {
                a(p_2.b_2())
            }
        }.e())
        .b()

    val imageRequest = i_2.a_2(LocalContext.current)
        .b(resourceId)
        .apply { k(s.i_2.d) }
        .a()

    Image(
        painter = h.d(imageRequest, imageLoader),
        contentDescription = stringResource(contentDescriptionId),
        modifier = modifier
    )
}
