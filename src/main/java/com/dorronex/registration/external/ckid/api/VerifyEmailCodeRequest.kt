/*
 * Pairs a session id with a verification code, using the same JSON keys as VerifyCodeRequest.
 */
package com.dorronex.registration.external.ckid.api

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class VerifyEmailCodeRequest(
    @JsonProperty("registrationSessionId") val sessionId: String,
    @JsonProperty("code") val verificationCode: String
)
