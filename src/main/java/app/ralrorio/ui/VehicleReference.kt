/*
 * Draws the vehicle-reference step of a payment as a full-size column holding the vehicle screen.
 * Its callbacks report choices to the caller by dispatching ReferenceSource values. Picking
 * another vehicle starts the picker activity through the caller's launcher, so that result is
 * handled outside this composable. An error dialog is shown while the caller sets the flag.
 */
package app.ralrorio.ui

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ralrorio.names.PaymentState
import app.ralrorio.names.ReferenceSource
import app.theme.Strings
import components.alertDialog
import com.dorronex.business.vehicle.picker.VehiclePickerActivity
import vehicle.selection.VehicleScreen

@Composable
fun VehicleReference(
    screenState: PaymentState.VehicleReferenceState,
    dispatch: (ReferenceSource) -> Unit,
    context: Context,
    showErrorDialog: Boolean,
    vehicleSelectLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    Column (
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A zero base height with weight 1 and fill false lets the box take up to the leftover
        // space without being stretched to fill it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.dp)
                .weight(weight = 1f, fill = false),
            contentAlignment = Alignment.TopStart
        ) {
            // This throws IllegalStateException when the state has no view model, so this state
            // must carry one.
            val vehicleViewModel = checkNotNull(screenState.vehicleViewModel)

            // The callbacks are passed by position: the first dispatches Empty, the second opens
            // the picker, and the third dispatches the chosen value.
            VehicleScreen(
                vehicleViewModel,
                { dispatch.invoke(ReferenceSource.Empty) },
                {
                    val intent = VehiclePickerActivity.createIntent(context, vehicleViewModel.companyId)
                    vehicleSelectLauncher.launch(intent)
                },
                { it -> dispatch.invoke(ReferenceSource.VehicleReference(it)) }
            )
            if (showErrorDialog) {
                // The dialog only dispatches Pending, because showErrorDialog belongs to the
                // caller.
                alertDialog(
                    title = stringResource(Strings.errorTitle),
                    content = stringResource(Strings.errorMessage),
                    positiveButton = stringResource(Strings.okButton),
                    setShowDialog = { dispatch.invoke(ReferenceSource.Pending) })
            }
        }
    }
}
