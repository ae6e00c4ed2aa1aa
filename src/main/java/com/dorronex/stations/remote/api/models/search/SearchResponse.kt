/*
 * Top-level search result holding a country code, the matching stations and the feature groups;
 * any of these can be null.
 */
package com.dorronex.stations.remote.api.models.search

import com.dorronex.commons.proguard.Keep

@Keep
data class SearchResponse(
    val countryCode: String? = null,
    val stations: List<StationModel>? = null,
    val featureGroups: List<FeatureGroupModel>? = null
)
