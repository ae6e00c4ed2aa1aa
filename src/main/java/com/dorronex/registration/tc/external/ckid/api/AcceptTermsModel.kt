/*
 * Jackson request body carrying the version ids to accept, serialized under the key
 * acceptedTcVersionIds.
 */
package com.dorronex.registration.tc.external.ckid.api

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class AcceptTermsModel(
    @JsonProperty("acceptedTcVersionIds")
    val tcVersionIds: List<String>
)
