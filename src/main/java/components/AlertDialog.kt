/*
 * Shows a Material alert dialog with a title, message, confirm button and optional second button,
 * leaving its visibility state to the caller.
 */
package components

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

@Composable
fun alertDialog(
    title: String,
    content: String,
    positiveButton: String,
    neutralButton: String? = null,
    setShowDialog: (Boolean) -> Unit
) {
    // Each button and any outside dismissal just call setShowDialog(false), so the caller cannot
    // tell which one closed it.
    return AlertDialog(
        onDismissRequest = {
            setShowDialog(false)
        },
        confirmButton = {
            TextButton(
                onClick = {
                    setShowDialog(false)
                }) {
                Text(positiveButton)
            }
        },
        dismissButton = neutralButton?.let {
            {
                TextButton(
                    onClick = {
                        setShowDialog(false)
                    }) {
                    // it is the non-null neutralButton label; when neutralButton is null, let
                    // yields null and no second button appears.
                    Text(it)
                }
            }
        },
        title = {
            Text(title)
        },
        text = {
            Text(content)
        }
    )
}
