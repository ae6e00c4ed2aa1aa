/*
 * Builds a full-screen layout with two stacked parts: a weighted area on top and an optional
 * bottom section with a button. The weighted area is a Box whose children overlap. It draws a
 * title column (with an optional text field) at the top centre, the image slot in the middle and
 * the bottom slot at the bottom left. When asked, it also shows a cancel confirmation dialog.
 */
package app.mirotec.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ralrorio.names.ReferenceSource
import app.ralrorio.ui.BottomSection
import app.ralrorio.ui.showScreenTitle
import app.ui.components.ConfirmationDialog
import app.theme.Strings

/**
 * All visibility is driven by the Boolean flags the caller passes in, so the caller owns the
 * state. The default dialog button text is read from string resources during composition.
 */
@Composable
fun MiroTecBase(
    screenTitle: String,
    buttonText: String,
    buttonEnabled: Boolean,
    onButtonClick: () -> Unit,
    showCancelDialog: Boolean,
    dispatch: (ReferenceSource) -> Unit,
    cancelDialogTitle: String,
    cancelDialogContent: String,
    cancelDialogButtonText: String = stringResource(Strings.cancelDialogButtonText),
    imageContent: @Composable BoxScope.() -> Unit,
    textFieldContent: @Composable ColumnScope.() -> Unit,
    showTextField: Boolean = false,
    bottomContent: @Composable ColumnScope.() -> Unit,
    bottomSectionContent: @Composable ColumnScope.() -> Unit,
    showBottomContent: Boolean = true
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // weight(1f) gives this Box all the height the bottom section leaves, which keeps
        // BottomSection pinned to the bottom of the screen.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.dp)

                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {

            // The three aligned children share one Box, so they can overlap; later children draw
            // over earlier ones.
            Column(
                modifier = Modifier.align(Alignment.TopCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                showScreenTitle(text = screenTitle)
                if (showTextField) {
                    // The spacer exists only when the text field is shown, so a screen without a
                    // field has nothing below its title.
                    Spacer(modifier = Modifier.height(32.dp))
                    textFieldContent()
                }
            }
            Box(
                modifier = Modifier.align(Alignment.Center),
                contentAlignment = Alignment.TopStart
            ) {
                imageContent()
            }
            Column(
                modifier = Modifier.align(Alignment.BottomStart),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                bottomContent()
            }

            // The dialog appears only while showCancelDialog is true. Confirming sends
            // ReferenceSource.Pending through dispatch.
            if (showCancelDialog) {
                ConfirmationDialog(
                    title = cancelDialogTitle,
                    content = cancelDialogContent,
                    confirmationButtonText = cancelDialogButtonText,
                    onConfirmation = { dispatch(ReferenceSource.Pending) }
                )
            }
        }
        // When showBottomContent is false, the weighted Box above takes the whole screen height.
        if (showBottomContent) {
            BottomSection(
                buttonText = buttonText,
                enabled = buttonEnabled,
                onButtonClick = onButtonClick,
                content = {
                    bottomSectionContent()
                }
            )
        }
    }
}
