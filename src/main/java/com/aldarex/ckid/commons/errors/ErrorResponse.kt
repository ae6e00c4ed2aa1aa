/*
 * Jackson-mapped error payload; the keys error_description and error_details bind to description
 * and errorDetails, and every field defaults to null.
 */
package com.aldarex.ckid.commons.errors

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class ErrorResponse(
    @JsonProperty("error")
    val error: String? = null,
    @JsonProperty("error_description")
    val description: String? = null,
    @JsonProperty("error_details")
    val errorDetails: String? = null,
    val errorCode: Int? = null
)
