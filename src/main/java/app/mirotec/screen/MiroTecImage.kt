package app.mirotec.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import app.ralrorio.names.ReferenceSource

/**
 * Image variant of MiroTecBase: the painter fills the image slot and textFieldContent is always
 * empty. A null contentDescription marks the image as decorative, so accessibility services skip
 * it.
 */
@Composable
fun MiroTecImage(
    screenTitle: String,
    buttonText: String,
    buttonEnabled: Boolean = true,
    onButtonClick: () -> Unit,
    image: Painter,
    isLoading: Boolean,
    dispatch: (ReferenceSource) -> Unit,
    priceText: String = "",
    brandText: String = "",
    centerContent: @Composable ColumnScope.() -> Unit,
    bottomContent: @Composable ColumnScope.() -> Unit,
) {
    // showBottomContent is not passed, so MiroTecBase's default applies, unlike
    // MiroTecLottie.
    MiroTecBase(
        screenTitle = screenTitle,
        buttonText = buttonText,
        buttonEnabled = buttonEnabled,
        onButtonClick = onButtonClick,
        showCancelDialog = isLoading,
        dispatch = dispatch,
        cancelDialogTitle = priceText,
        cancelDialogContent = brandText,
        imageContent = {
            Image(
                painter = image,
                contentDescription = null,
            )
        },
        textFieldContent = {},
        bottomContent = centerContent,
        bottomSectionContent = bottomContent,
    )
}
