/*
 * Token response to a finalized registration, read by Jackson with snake_case keys such as
 * access_token mapped to camelCase fields. Every field is nullable with a null default, so callers
 * must check each value before use.
 */
package com.dorronex.registration.external.ckid.api

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class FinalizeRegistrationResponse(@JsonProperty("access_token") val accessToken: String? = null,
                                        @JsonProperty("deviceToken") val deviceToken: String? = null,
                                        @JsonProperty("expires_in") val expiresIn: Long? = null,
                                        @JsonProperty("refresh_token") val refreshToken: String? = null,
                                        @JsonProperty("token_type") val tokenType: String? = null)
