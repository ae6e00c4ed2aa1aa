/*
 * Maps the JSON error and description keys of an error body, either of which may be absent.
 */
package com.dorronex.business.enrollment.remote.models.base

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
class ErrorBody(
    @JsonProperty("error") val error: String? = null,
    @JsonProperty("description") val description: String? = null
)
