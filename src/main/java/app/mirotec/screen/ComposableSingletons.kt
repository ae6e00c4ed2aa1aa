/*
 * Keeps composable lambdas as fixed values of one object, so the MiroTecImage preview reuses the
 * same instances on every recomposition. lambda_4 builds the preview and passes lambda_2 and
 * lambda_3 as its center and bottom slots.
 */
package app.mirotec.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.ralrorio.ui.Company
import app.ralrorio.ui.showTotalAmount
import app.theme.Drawables

/**
 * Composable lambda singletons used by the indoor payment image preview.
 */
@Suppress("PrivatePropertyName")
internal object ComposableSingletons {
    /**
     * Renders nothing when invoked.
     */
    internal val lambda_1: @Composable ColumnScope.() -> Unit = { Unit }

    /**
     * The amount is a fixed, already formatted string; nothing is computed.
     */
    internal val lambda_2: @Composable ColumnScope.() -> Unit = { showTotalAmount("PLN 1,00") }

    /**
     * Fixed company name for the bottom slot.
     */
    internal val lambda_3: @Composable ColumnScope.() -> Unit = { Company("Example Fuel") }

    /**
     * Preview setup: button enabled, no cancel dialog, and callbacks that do nothing.
     */
    internal val lambda_4: @Composable () -> Unit = {
        val image = painterResource(id = Drawables.miroTec)
        MiroTecImage(
            screenTitle = "Pay",
            buttonText = "Image screen",
            buttonEnabled = true,
            onButtonClick = { },
            image = image,
            isLoading = false,
            dispatch = { },
            centerContent = lambda_2,
            bottomContent = lambda_3,
        )
    }
}
