/*
 * Maps the snake_case JSON keys access_token, token_type and expires_in, plus tcAccepted, onto
 * nullable Kotlin properties through Jackson.
 */
package com.dorronex.authentication.ckid.remote.v2.api

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class AccessTokenResponse(
    @JsonProperty("access_token")
    val accessToken: String?,
    @JsonProperty("token_type")
    val tokenType: String?,
    @JsonProperty("expires_in")
    val expiresIn: Long?,
    @JsonProperty("tcAccepted")
    val tcAccepted: Boolean?
)
