/*
 * Request body that completes a registration, written by Jackson. Several JSON keys differ from
 * the Kotlin names: acceptedTcId becomes acceptedTcVersions, countryISO becomes country and
 * sessionId becomes registrationSessionId. Every field is non-null with no default, so callers
 * must supply all eleven values.
 */
package com.dorronex.registration.external.ckid.api

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class FinalizeRegistrationRequest(@JsonProperty("acceptedTcVersions") val acceptedTcId: List<String>,
                                       @JsonProperty("clientId") val clientId: String,
                                       @JsonProperty("country") val countryISO: String,
                                       @JsonProperty("deviceName") val deviceName: String,
                                       @JsonProperty("email") val email: String,
                                       @JsonProperty("firstName") val firstName: String,
                                       @JsonProperty("lastName") val lastName: String,
                                       @JsonProperty("password") val password: String,
                                       @JsonProperty("registrationSessionId") val sessionId: String,
                                       @JsonProperty("scope") val scope: String,
                                       @JsonProperty("reuseCachedData") val reuseCachedData: Boolean)
