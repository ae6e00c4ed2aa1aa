/*
 * Lays out the vehicle step that appears before a vehicle is chosen: a centred heading near the
 * top, then two full-width actions at the bottom. The caller supplies only the two click handlers;
 * the button contents come from lambdas held in EmptyVehicleScreenComposables.
 */
package vehicle.selection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import vehicle.manual2.PickerStrings

/** The vehicle step when the company has vehicles but none is selected yet: pick one, or type its id. */
@Composable
internal fun EmptyVehicleScreen(
    onEnterVehicleManuallyClick: () -> Unit,
    onSelectVehicleClick: () -> Unit
) {
    // Fills the screen inside 16dp of padding and centres every child across the width.
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(36.dp))
        Text(
            text = stringResource(id = PickerStrings.selectedVehicleTitle),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h5
        )
        // A weight of 1 takes all the height left after the fixed items, which pushes both buttons
        // down to the bottom padding edge.
        Spacer(modifier = Modifier.weight(1f))
        MainRoundedButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onSelectVehicleClick,
            content = EmptyVehicleScreenComposables.mainButtonLambda
        )
        // The secondary action sits below the main button and is fixed at 44dp tall.
        TextButton(
            onClick = onEnterVehicleManuallyClick,
            modifier = Modifier.fillMaxWidth().height(44.dp),
            content = EmptyVehicleScreenComposables.textButtonLambda
        )
    }
}
