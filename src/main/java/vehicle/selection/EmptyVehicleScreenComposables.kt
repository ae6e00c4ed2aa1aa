/*
 * Holds fixed composable lambdas for the empty-vehicle screen: the content of two buttons and a
 * screen whose callbacks do nothing.
 */
package vehicle.selection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import vehicle.manual2.PickerStrings

internal object EmptyVehicleScreenComposables {

    /**
     * The RowScope receiver lets this lambda fill a button's content slot, and it uses the theme's
     * button typography.
     */
    val mainButtonLambda: (@Composable RowScope.() -> Unit) = {
        Text(
            text = stringResource(PickerStrings.mainButtonText),
            style = MaterialTheme.typography.button
        )
    }

    /**
     * Kotlin's uppercase() uses the root locale, so the upper-casing does not depend on the device
     * language.
     */
    val textButtonLambda: (@Composable RowScope.() -> Unit) = {
        Text(
            text = stringResource(PickerStrings.textButtonText).uppercase()
        )
    }

    /**
     * Both callbacks are empty lambdas, so taps on this screen do nothing.
     */
    val screenLambda: (@Composable () -> Unit) = {
        EmptyVehicleScreen({}, {})
    }

}
