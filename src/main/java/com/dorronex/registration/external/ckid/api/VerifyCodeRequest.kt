/*
 * Pairs a session id with the entered code, written as registrationSessionId and code.
 */
package com.dorronex.registration.external.ckid.api

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class VerifyCodeRequest(@JsonProperty("registrationSessionId") val sessionId: String, @JsonProperty("code") val verificationCode: String)
