/*
 * Builds an odometer-entry screen from two composables that share one piece of state.
 * OdometerScreen holds the typed reading in remembered state, seeded from referenceValue. It
 * passes that state and dispatch to MiroTecBase, whose text-field slot shows OdometerInput.
 * OdometerInput edits the shared MutableState and filters each keystroke. On submit it wraps the
 * current text in ReferenceSource.OdometerReference and passes it to dispatch. The enabled flag
 * goes only to showCancelDialog.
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
fun OdometerScreen(
    referenceValue: String,
    dispatch: (ReferenceSource) -> Unit,
    enabled: Boolean
) {
    // remember has no keys here, so the state keeps what the user typed across recompositions, and
    // a later change to referenceValue does not reset the field.
    val odometerValue = remember { mutableStateOf(referenceValue) }

    // The no-op onButtonClick is deliberate: submission goes through the button in OdometerInput,
    // which calls dispatch directly.
    MiroTecBase(
        screenTitle = stringResource(Strings.title),
        buttonText = "",
        buttonEnabled = true,
        onButtonClick = {},
        showCancelDialog = enabled,
        dispatch = dispatch,
        cancelDialogTitle = stringResource(Strings.subtitle),
        cancelDialogContent = stringResource(Strings.footnote),
        imageContent = AppComponent.SnackbarDefaults.headerContent(),
        textFieldContent = { OdometerInput(odometerValue, dispatch) },
        showTextField = true,
        bottomContent = AppComponent.SnackbarDefaults.sectionBefore(),
        bottomSectionContent = AppComponent.SnackbarDefaults.sectionAfter(),
        showBottomContent = false
    )
}

@Composable
private fun OdometerInput(
    referenceValue: MutableState<String>,
    listener: (ReferenceSource) -> Unit
) {
    Column {

        OutlinedTextField(
            value = referenceValue.value,
            onValueChange = {
                // Accept only an empty field or digits that parse as a number
                if (it.isEmpty() || (TextUtils.isDigitsOnly(it) && it.toDoubleOrNull() != null)) {
                    // A rejected edit is never written back, so the field keeps its previous text.
                    // For example, typing "12.5" or "-3" fails isDigitsOnly because of the dot or
                    // sign, and nothing changes.
                    referenceValue.value = it
                }
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            label = AppComponent.SnackbarDefaults.fieldLabel(),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = MaterialTheme.colors.onBackground
            )
        )

        Spacer(modifier = Modifier.height(50.dp))

        MainActionButton(
            modifier = Modifier.padding(bottom = 56.dp),
            text = stringResource(Strings.submit),
        ) {
            // Sends the text exactly as it stands, with no parsing here. It can be empty, because
            // an empty field passes the filter above.
            listener(ReferenceSource.OdometerReference(referenceValue.value))
        }
    }
}
