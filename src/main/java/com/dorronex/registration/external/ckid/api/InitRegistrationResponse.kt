/*
 * Carries the registrationSessionId read from a response, and is null when that field is absent.
 */
package com.dorronex.registration.external.ckid.api

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class InitRegistrationResponse(@JsonProperty("registrationSessionId") val sessionId: String? = null)
