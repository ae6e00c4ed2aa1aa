/*
 * Shows a screen for typing a vehicle reference by hand and sends it on as a
 * ReferenceSource.VehicleSelection. ManualVehicleReference hosts the screen inside MiroTecBase and
 * passes the text field and its button in as textFieldContent. VehicleReference filters the input
 * and dispatches the result. The typed text lives in one remembered MutableState, seeded from
 * referenceValue and shared by the field and the button, so the button sends the latest text the
 * field accepted.
 */
package app.ralrorio.ui

import android.text.TextUtils
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.mirotec.screen.MiroTecBase
import app.ralrorio.names.ReferenceSource
import app.theme.Strings
import app.ui.components.MainActionButton

@Composable
fun ManualVehicleReference(
    referenceValue: String,
    dispatch: (ReferenceSource) -> Unit,
    fieldChanged: Boolean,
) {
    // remember seeds this state only on first composition, so a later change to referenceValue
    // does not overwrite what the user has typed.
    val referenceState = remember { mutableStateOf(referenceValue) }

    // The editable field and its button are drawn in textFieldContent, so the bottom section is
    // hidden. The cancel dialog follows fieldChanged.
    MiroTecBase(
        screenTitle = stringResource(Strings.manualReferenceTitle),
        buttonText = "",
        buttonEnabled = true,
        onButtonClick = {},
        showCancelDialog = fieldChanged,
        dispatch = dispatch,
        cancelDialogTitle = stringResource(Strings.referenceLabel),
        cancelDialogContent = stringResource(Strings.referencePlaceholder),
        imageContent = {},
        textFieldContent = {
            VehicleReference(
                state = referenceState,
                dispatch = dispatch
            )
        },
        showTextField = true,
        bottomContent = {},
        bottomSectionContent = {},
        showBottomContent = false
    )
}

/**
 * Receives the caller's MutableState rather than its own, so the text outlives this function's
 * recompositions and stays in step with ManualVehicleReference.
 */
@Composable
private fun VehicleReference(
    state: MutableState<String>,
    dispatch: (ReferenceSource) -> Unit,
) = Column {
    OutlinedTextField(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .fillMaxWidth(),
        value = state.value,
        onValueChange = {
            // Accept only an empty value or a numeric reference
            if (it.length == 0 || (TextUtils.isDigitsOnly(it) && it.toIntOrNull() != null)) {
                // For example, "123" is stored, while "12a" fails isDigitsOnly. "99999999999"
                // passes isDigitsOnly, but toIntOrNull returns null because it is beyond the Int
                // range. Any rejected input leaves the previous text in place.
                state.value = it
            }
        },
        singleLine = false,
        label = {},
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = MaterialTheme.colors.onBackground
        )
    )

    Spacer(modifier = Modifier.height(50.dp))

    // onClick reads state.value at the moment of the press, so it dispatches whatever the field
    // holds then, even when the field is empty.
    MainActionButton(
        modifier = Modifier.padding(bottom = 56.dp),
        text = stringResource(id = Strings.manualReferenceButton),
        onClick = { dispatch(ReferenceSource.VehicleSelection(state.value)) }
    )
}
