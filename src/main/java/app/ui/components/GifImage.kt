/*
 * Shows an animated drawable resource with Coil. It builds an ImageLoader with a decoder that can
 * read GIFs, requests the resource at its original size, and draws it through an async painter.
 * The content description comes from a string resource.
 */
package app.ui.components

import android.os.Build
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest

@Composable
fun GifImage(
    @DrawableRes resourceId: Int,
    modifier: Modifier = Modifier,
    @StringRes contentDescriptionId: Int
) {
    val imageLoader = coil.ImageLoader.Builder(LocalContext.current)
        .components(coil.ComponentRegistry.Builder().apply {
            // The decoder factory depends on the API level
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // ImageDecoder decoding is used from API 28 (P) upward; older devices fall back to
                // Coil's GifDecoder.
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }.build())
        .build()

    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(resourceId)
        .apply { size(coil.size.Size.ORIGINAL) }
        .build()

    Image(
        painter = coil.compose.rememberAsyncImagePainter(imageRequest, imageLoader),
        contentDescription = stringResource(contentDescriptionId),
        modifier = modifier
    )
}
