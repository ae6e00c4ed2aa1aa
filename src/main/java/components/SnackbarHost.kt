/*
 * Renders the snackbars queued in the given SnackbarHostState, drawing each with the default
 * Material Snackbar.
 */
package components

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
fun snackbarHost(snackbarHostState: SnackbarHostState) {
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = { Snackbar(it) }
    )
}
