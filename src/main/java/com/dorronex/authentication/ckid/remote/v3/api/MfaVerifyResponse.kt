package com.dorronex.authentication.ckid.remote.v3.api

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Tokens issued after the OTP is verified; every field defaults to null.
 */
@Keep
data class MfaVerifyResponse(
    @JsonProperty("access_token")
    val accessToken: String? = null,
    @JsonProperty("refresh_token")
    val refreshToken: String? = null,
    @JsonProperty("token_type")
    val tokenType: String? = null,
    @JsonProperty("expires_in")
    val expiresIn: Long? = null,
    @JsonProperty("deviceToken")
    val deviceToken: String? = null,
    @JsonProperty("tcAccepted")
    val tcAccepted: Boolean? = null
)
