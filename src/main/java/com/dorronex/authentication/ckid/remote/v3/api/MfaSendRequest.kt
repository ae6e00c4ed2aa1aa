/*
 * Jackson request object carrying two required strings, a language code and an MFA session id.
 */
package com.dorronex.authentication.ckid.remote.v3.api

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class MfaSendRequest(
    @JsonProperty("languageCode")
    val languageCode: String,
    @JsonProperty("mfaSessionId")
    val mfaSessionId: String
)
