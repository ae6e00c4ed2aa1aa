package app.ui.components

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

/**
 * A dialog with one button that confirms. It stays while the caller composes it: outside taps and
 * back do nothing, so only the confirmation closes it (through the caller's state).
 */
@Composable
fun ConfirmationDialog(
    title: String,
    content: String,
    confirmationButtonText: String,
    onConfirmation: () -> Unit
) {
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = onConfirmation) {
                Text(confirmationButtonText)
            }
        },
        title = { Text(title) },
        text = { Text(content) }
    )
}
