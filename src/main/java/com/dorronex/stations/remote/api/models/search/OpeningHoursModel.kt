/*
 * Maps the JSON keys "saturdays", "sundays" and "weekdays" onto differently named properties; the
 * hours are kept as the raw strings received, and null means absent.
 */
package com.dorronex.stations.remote.api.models.search

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class OpeningHoursModel (
    @JsonProperty("saturdays")
    val openSaturdays: String? = null,
    @JsonProperty("sundays")
    val openSundays: String? = null,
    @JsonProperty("weekdays")
    val openWeekdays: String? = null
)
