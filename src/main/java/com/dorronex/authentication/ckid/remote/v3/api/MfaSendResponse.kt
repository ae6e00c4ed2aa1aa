/*
 * Every field defaults to null, so the class can be built with no arguments; the JSON key
 * "phoneNumber" fills maskedPhoneNumber.
 */
package com.dorronex.authentication.ckid.remote.v3.api

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class MfaSendResponse(
    @JsonProperty("phoneNumber")
    val maskedPhoneNumber: String? = null,
    @JsonProperty("sendOtpAttemptsLeft")
    val sendOtpAttemptsLeft: Int? = null,
    @JsonProperty("status")
    val status: String? = null
)
