/*
 * Holds ready-made composable lambdas for icon slots: a close icon, a search icon and an empty
 * slot, each read returning the same instance.
 */
package com.dorronex.business.vehicle.picker

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SearchTextFieldSingletons {

    /**
     * Padding of 12dp on each side around the 24dp icon yields a 48dp square; the search icon
     * below uses the same sizing.
     */
    val closeIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "",
            modifier = Modifier
                .padding(12.dp)
                .size(24.dp)
        )
    }
    val searchIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = "",
            modifier = Modifier
                .padding(12.dp)
                .size(24.dp)
        )
    }
    /**
     * Composes nothing, for a slot that should stay blank.
     */
    val emptyLambda: @Composable () -> Unit = { }


}
