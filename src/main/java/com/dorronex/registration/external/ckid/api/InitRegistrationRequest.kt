/*
 * Request body that starts a phone-based registration. Jackson writes phoneCountryCode as
 * countryCode and languageISOCode as language. The class does not fix the unit of timestamp.
 */
package com.dorronex.registration.external.ckid.api

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class InitRegistrationRequest(@JsonProperty("countryCode") val phoneCountryCode: String,
                                   @JsonProperty("language") val languageISOCode: String,
                                   @JsonProperty("phoneNumber") val phoneNumber: String,
                                   @JsonProperty("timestamp") val timestamp: Long)
