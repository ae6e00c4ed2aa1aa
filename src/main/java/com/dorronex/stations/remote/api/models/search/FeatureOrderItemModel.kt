/*
 * Pairs one feature code with its priority inside a group; both are nullable.
 */
package com.dorronex.stations.remote.api.models.search

import com.dorronex.commons.proguard.Keep

@Keep
data class FeatureOrderItemModel(
    val featureCode: Int? = null,
    val priority: Int? = null
)
