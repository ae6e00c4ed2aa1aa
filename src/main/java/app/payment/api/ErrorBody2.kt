/*
 * Jackson-bound error payload; both fields default to null when absent.
 */
package app.payment.api

import com.fasterxml.jackson.annotation.JsonProperty

class ErrorBody2(
    @JsonProperty(value = "errorCode")
    val errorCode: String? = null,
    @JsonProperty(value = "message")
    val message: String? = null
)
