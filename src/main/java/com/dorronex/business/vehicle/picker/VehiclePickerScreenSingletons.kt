/*
 * Provides fixed composable lambdas for a vehicle picker screen's title and body, reused as the
 * same instances on every read.
 */
package com.dorronex.business.vehicle.picker

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import vehicle.manual2.PickerStrings

object VehiclePickerScreenSingletons {

    val titleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(PickerStrings.title),
            style = MaterialTheme.typography.body1
        )
    }
    /**
     * Passes three no-op callbacks, so interactions with this picker trigger nothing.
     */
    val contentLambda: @Composable () -> Unit = {
        VehiclePickerScreen(vehicles = vehicles, {}, {}, {})
    }


}
