/*
 * Serializes one non-null session id under the JSON key registrationSessionId.
 */
package com.dorronex.registration.external.ckid.api

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class SendEmailCodeRequest(
    @JsonProperty("registrationSessionId") val sessionId: String
)
