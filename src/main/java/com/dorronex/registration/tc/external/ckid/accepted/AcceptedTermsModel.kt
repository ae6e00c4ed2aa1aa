/*
 * Jackson-mapped form of an accepted terms entry: JSON keys tcGroupCodeName, tcGroupName and
 * tcUrlContent feed differently named properties, and every property is nullable with a null
 * default.
 */
package com.dorronex.registration.tc.external.ckid.accepted

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class AcceptedTermsModel(@JsonProperty("tcGroupCodeName") val groupCodeName: String? = null,
                              @JsonProperty("tcGroupName") val groupName: String? = null,
                              @JsonProperty("tcUrlContent") val url: String? = null,
                              @JsonProperty("countryCode") val countryCode: String? = null)
