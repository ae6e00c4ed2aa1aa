/*
 * Shows the vehicle-selection flow in Jetpack Compose. VehicleScreen collects the view model's
 * state and, for each state, shows a spinner, the empty screen, a jump straight to manual entry,
 * or SelectedVehicleScreen for the chosen vehicle. SelectedVehicleScreen is stateless: it lays out
 * a title, a hint, a card with the vehicle's name and plate plus a Change button, and continue and
 * manual-entry actions pinned to the bottom. Continue calls the view model's confirmSelection, and
 * the caller's onVehicleSaved fires only when a Saved event arrives on eventFlow. The two rounded
 * buttons are 36 dp pill-shaped wrappers themed with the primary colour.
 */
package vehicle.selection

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.MainActionButton
import app.ui.theme.B2bTheme
import vehicle2.Vehicle
import vehicle.manual2.PickerStrings

/**
 * Pill-shaped 36 dp button. The disabled background is primary at half alpha composited over the
 * background colour, so the result is an opaque colour and whatever sits behind the button does
 * not show through. Disabled text keeps onPrimary so it stays readable on that lighter fill.
 */
@Composable
fun MainRoundedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    content: @Composable RowScope.() -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier.height(36.dp),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            disabledBackgroundColor = MaterialTheme.colors.primary.copy(alpha = 0.5f)
                .compositeOver(MaterialTheme.colors.background),
            disabledContentColor = MaterialTheme.colors.onPrimary
        ),
        content = content
    )
}

/**
 * Outlined counterpart of MainRoundedButton with the same height and shape and a 1 dp primary
 * border. It passes no colour overrides, so its disabled look comes from the OutlinedButton
 * defaults.
 */
@Composable
fun OutlinedRoundedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    content: @Composable RowScope.() -> Unit
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(36.dp),
        shape = CircleShape,
        border = BorderStroke(1.dp, MaterialTheme.colors.primary),
        content = content
    )
}

/**
 * Pure layout for one vehicle: every action goes out through the callbacks. onContinueClick
 * receives vehicle.businessId converted to a string at click time.
 */
@Composable
internal fun SelectedVehicleScreen(
    vehicle: Vehicle,
    onEnterVehicleManuallyClick: () -> Unit,
    onChangeVehicleClick: () -> Unit = {},
    onContinueClick: (String) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(modifier = Modifier.height(36.dp))

        Text(
            text = stringResource(id = PickerStrings.selectedVehicleTitle),
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h5
        )

        Spacer(modifier = Modifier.height(36.dp))

        Text(
            text = stringResource(id = PickerStrings.selectedVehicleHint),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.body2
        )

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            backgroundColor = B2bTheme.colors.itemBackground
        ) {

            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // weight(1f) gives the name and plate column all the width the Change button
                // leaves, so a long name wraps instead of pushing the button off the card.
                Column(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = vehicle.vehicleName,
                        style = MaterialTheme.typography.h6
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    Text(text = vehicle.plateNo)
                }

                OutlinedRoundedButton(
                    modifier = Modifier.padding(start = 16.dp),
                    onClick = onChangeVehicleClick,
                    content = { Text(text = "Change") }
                )
            }
        }

        Spacer(modifier = Modifier.height(36.dp))

        // The weighted spacer takes the leftover height and pushes the action buttons to the
        // bottom. When the content already fills the screen it shrinks to zero, and only the fixed
        // 36 dp gap above it remains.
        Spacer(modifier = Modifier.weight(1f))

        MainActionButton(
            modifier = Modifier.padding(bottom = 16.dp),
            text = stringResource(id = PickerStrings.continueButton).uppercase(),
            onClick = { onContinueClick(vehicle.businessId.toString()) }
        )

        TextButton(
            onClick = onEnterVehicleManuallyClick,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(44.dp),
            content = { Text(text = "Enter vehicle manually") }
        )

        Spacer(modifier = Modifier.height(32.dp))
    }
}

@Composable
fun VehicleScreen(
    viewModel: VehicleSelectionViewModel,
    onEnterVehicleManuallyClick: () -> Unit,
    onChangeVehicleClick: () -> Unit = {},
    onVehicleSaved: (String) -> Unit
) {
    // With the by delegate, state is read as a property, so Kotlin cannot smart-cast it inside
    // when. That is why the Selected branch casts explicitly.
    val state by viewModel.state.collectAsState()

    when (state) {
        SelectionState.Idle -> {
            Box(modifier = Modifier.fillMaxSize()) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
        SelectionState.Empty -> {
            EmptyVehicleScreen(
                onEnterVehicleManuallyClick = onEnterVehicleManuallyClick,
                onSelectVehicleClick = onChangeVehicleClick
            )
        }
        // Renders nothing and navigates at once. LaunchedEffect(Unit) fires once each time this
        // branch enters composition, so if the state leaves NoVehicles and returns, the callback
        // fires again.
        SelectionState.NoVehicles -> {
            LaunchedEffect(Unit) {
                onEnterVehicleManuallyClick()
            }
        }
        is SelectionState.Selected ->  {
            SelectedVehicleScreen(
                vehicle = (state as SelectionState.Selected).vehicle,
                onEnterVehicleManuallyClick = onEnterVehicleManuallyClick,
                onChangeVehicleClick = onChangeVehicleClick,
                onContinueClick = { viewModel.confirmSelection() }
            )
        }
        else -> Unit
    }

    // Waits for the next view model event and reports a saved vehicle.
    LaunchedEffect(Unit) {
        // receive suspends until exactly one event arrives. Because the effect is keyed to Unit
        // and does not loop, it handles one event per time VehicleScreen enters composition. An
        // event other than Saved is consumed and dropped, and this effect reads no later events.
        val event = viewModel.eventFlow.receive()
        if (event is VehicleEvent.Saved) {
            onVehicleSaved(event.vehicle.businessId.toString())
        }
    }
}
