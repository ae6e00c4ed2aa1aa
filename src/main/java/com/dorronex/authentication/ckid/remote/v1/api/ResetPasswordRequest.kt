/*
 * Jackson-mapped object with one nullable username under the JSON key "username".
 */
package com.dorronex.authentication.ckid.remote.v1.api

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class ResetPasswordRequest(
    @JsonProperty("username")
    val username: String?,
)
