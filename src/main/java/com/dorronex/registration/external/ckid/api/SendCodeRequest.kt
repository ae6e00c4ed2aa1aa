/*
 * Wraps a non-null session id as the single JSON field registrationSessionId.
 */
package com.dorronex.registration.external.ckid.api

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class SendCodeRequest(@JsonProperty("registrationSessionId") val sessionId: String)
