/*
 * A named group of features whose order comes from featureCodes entries, each pairing a code with
 * a priority; all fields default to null.
 */
package com.dorronex.stations.remote.api.models.search

import com.dorronex.commons.proguard.Keep

@Keep
data class FeatureGroupModel(
    val name: String? = null,
    val groupId: Long? = null,
    val title: String? = null,
    val featureCodes: List<FeatureOrderItemModel>? = null
)
