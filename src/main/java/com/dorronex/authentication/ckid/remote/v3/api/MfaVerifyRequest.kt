/*
 * Jackson request object whose Kotlin names differ from some JSON keys: clientId is "client_id",
 * otpCode is "otp", sessionId is "mfaSessionId"; the trusted-device flag and device token default
 * to null.
 */
package com.dorronex.authentication.ckid.remote.v3.api

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class MfaVerifyRequest(
    @JsonProperty("client_id")
    val clientId: String,
    @JsonProperty("otp")
    val otpCode: String,
    @JsonProperty("deviceName")
    val deviceName: String,
    @JsonProperty("mfaSessionId")
    val sessionId: String,
    @JsonProperty("markDeviceAsTrusted")
    val markDeviceAsTrusted: Boolean? = null,
    @JsonProperty("deviceToken")
    val deviceToken: String? = null
)
