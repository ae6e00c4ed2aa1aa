package com.dorronex.authentication.ckid.remote.v3.api

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Either full tokens, or mfaRequired with the MFA session id; every field defaults to null.
 */
@Keep
data class SignInResponse(
    @JsonProperty("access_token")
    val accessToken: String? = null,
    @JsonProperty("refresh_token")
    val refreshToken: String? = null,
    @JsonProperty("token_type")
    val tokenType: String? = null,
    @JsonProperty("expires_in")
    val expiresIn: Long? = null,
    @JsonProperty("mfaRequired")
    val mfaRequired: Boolean? = null,
    @JsonProperty("mfaSessionId")
    val mfaSessionId: String? = null,
    @JsonProperty("deviceToken")
    val deviceToken: String? = null,
    @JsonProperty("tcAccepted")
    val tcAccepted: Boolean? = null
)
