/*
 * Builds a screen by filling MiroTecBase's slots: the image slot gets a Lottie animation with a
 * subtitle below it, and the text field slot stays empty. The caller's centerContent and
 * bottomContent go to MiroTecBase's bottomContent and bottomSectionContent slots. isLoading drives
 * showCancelDialog, and priceText and brandText become the cancel dialog's title and content. The
 * parameters flow one way into the base layout, and onButtonClick and dispatch are handed over as
 * they are.
 */
package app.mirotec.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import app.ralrorio.names.ReferenceSource

/**
 * Same wrapper as MiroTecImage, but the image slot holds a looping Lottie animation with a
 * subtitle under it. Here buttonEnabled has no default, while the content slots default to empty.
 */
@Composable
fun MiroTecLottie(
    screenTitle: String,
    buttonText: String,
    buttonEnabled: Boolean,
    onButtonClick: () -> Unit,
    isLoading: Boolean,
    dispatch: (ReferenceSource) -> Unit,
    priceText: String = "",
    brandText: String = "",
    lottieAnimation: LottieCompositionSpec,
    animationSubtitle: String,
    centerContent: (@Composable ColumnScope.() -> Unit) = {},
    bottomContent: (@Composable ColumnScope.() -> Unit) = {},
) {
    // Passes showBottomContent = false explicitly, so this screen has no bottom section and button.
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
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The Box's fixed 220.dp height does not depend on the animation's size, so the
                // subtitle keeps the same position whether or not the composition has loaded.
                Box(modifier = Modifier.height(220.dp), contentAlignment = Alignment.TopStart) {
                    // rememberLottieComposition loads the spec asynchronously, and its value stays
                    // null until loading finishes. Reading it through the delegate recomposes this
                    // block when the composition arrives, so LottieAnimation draws nothing until
                    // then.
                    val composition by rememberLottieComposition(lottieAnimation)
                    // Int.MAX_VALUE keeps the animation looping indefinitely
                    LottieAnimation(
                        composition = composition,
                        iterations = Int.MAX_VALUE,
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = animationSubtitle,
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.subtitle2,
                )
            }
        },
        textFieldContent = {},
        bottomContent = centerContent,
        bottomSectionContent = bottomContent,
        showBottomContent = false,
    )
}
