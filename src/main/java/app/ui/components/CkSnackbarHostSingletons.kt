/*
 * Builds the snackbar renderer a SnackbarHost can use: snackbarLambda takes each SnackbarData,
 * shows its message through SnackbarMessageLambda and, only when the data carries an action label,
 * adds a text button from SnackbarActionButton. Clicking that button calls performAction on the
 * same SnackbarData that was shown. Colors are inverted from the theme: the snackbar background is
 * onSurface and its text is surface.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

object CkSnackbarHostSingletons {

    /**
     * Draws the message in subtitle2, colored surface so it stands out on the onSurface snackbar
     * background.
     */
    class SnackbarMessageLambda(
        private val snackbarData: SnackbarData,
    ) {
        @Composable
        operator fun invoke() {
            Text(
                text = snackbarData.message,
                style = MaterialTheme.typography.subtitle2,
                color = MaterialTheme.colors.surface,
            )
        }
    }

    class SnackbarActionButton(
        private val snackbarData: SnackbarData,
        private val actionLabel: String,
    ) {
        @Composable
        operator fun invoke() {
            // The button background is also onSurface, so it blends into the snackbar, and only
            // the primary-colored label stands out.
            TextButton(
                onClick = { SnackbarActionClick(snackbarData)() },
                content = { with(SnackbarActionLabel(actionLabel)) { invoke() } },
                colors = ButtonDefaults.textButtonColors(
                    backgroundColor = MaterialTheme.colors.onSurface
                )
            )

        }

        class SnackbarActionClick(
            private val snackbarData: SnackbarData,
        ) {
            /**
             * Reports to the host that the action was taken, using the same SnackbarData instance
             * that was displayed.
             */
            operator fun invoke() {
                snackbarData.performAction()
            }
        }

        class SnackbarActionLabel(
            private val label: String
        ) {
            @Composable
            operator fun RowScope.invoke() {
                Text(
                    text = label,
                    style = MaterialTheme.typography.button,
                    color = MaterialTheme.colors.primary,
                )
            }
        }
    }

    val snackbarLambda: @Composable (SnackbarData) -> Unit = {
        val actionLabel = it.actionLabel

        Snackbar(
            content = { SnackbarMessageLambda(it)() },
            action = if (actionLabel != null) {
                { SnackbarActionButton(it, actionLabel)() }
            } else {
                null
            },
            backgroundColor = MaterialTheme.colors.onSurface,
            contentColor = MaterialTheme.colors.surface,
            elevation = 6.dp,
            shape = RectangleShape
        )
    }

}
