/*
 * Holds one station from a search result. Every field is nullable and defaults to null, so a
 * partial payload still builds an instance. @Keep protects it from proguard shrinking.
 */
package com.dorronex.stations.remote.api.models.search

import com.dorronex.commons.proguard.Keep

@Keep
data class StationModel(
    val stationId: Long? = null,
    val name: String? = null,
    val type: String? = null,
    val phoneNumber: String? = null,
    val email: String? = null,
    val address: String? = null,
    val city: String? = null,
    val postCode: String? = null,
    val countryCode: String? = null,
    val openingHours: OpeningHoursModel? = null,
    val locationLatitude: Float? = null,
    val locationLongitude: Float? = null,
    val featureCodes: List<Int>? = null
)
