/*
 * Jackson request body naming, by a non-null tcGroupId, the single group to revoke.
 */
package com.dorronex.registration.tc.external.ckid.api

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class RevokeTermsModel(
    @JsonProperty("tcGroupId")
    val tcGroupId: String
)
