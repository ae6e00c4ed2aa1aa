/*
 * Turns a failed confirm-invitation call into a ConfirmInvitationResult. map sorts the throwable
 * by type and hands HTTP errors to parseHttpError, which reads the error body as JSON for status
 * 422 or 400. Both statuses go through mapErrorResponse to turn a code string into a result. Any
 * case not matched along the way ends as ConfirmInvitationIdle.
 */
package com.dorronex.business.signup.data.mapper

import enrollment.validation.ConfirmInvitationResult
import mapper.Mapper
import logging.Logger
import retrofit2.HttpException as ApiException
import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import java.io.IOException
import java.net.UnknownHostException

class ConfirmInvitationErrorMapper :
  Mapper<ConfirmInvitationResult, Throwable>() {

  override fun map(from: Throwable): ConfirmInvitationResult {
    return when (from) {
      is UnknownHostException -> ConfirmInvitationResult.ConfirmInvitationLoading
      is ApiException -> parseHttpError(from)
      else -> ConfirmInvitationResult.ConfirmInvitationIdle
    }
  }

  /**
   * Only 422 and 400 are examined; any other status, unparsable body or unknown code returns
   * ConfirmInvitationIdle, so a 500 becomes Idle.
   */
  private fun parseHttpError(from: ApiException): ConfirmInvitationResult {
    // 422 carries a single business error in the body
    if (from.code() == 422) {
      val json = from.response()?.errorBody()?.string()
      try {
        // Jackson's Kotlin module lets it build the data classes through their constructors; a
        // malformed body throws an IOException subtype, which is logged and skipped.
        val errorResponse = ObjectMapper()
            .registerKotlinModule()
            .readValue(json.orEmpty(), ErrorResponse::class.java)
        Logger.info("confirm invitation error: $errorResponse")
        val result = mapErrorResponse(errorResponse)
        // A null result means the code was unrecognised, so control falls through to the final
        // Idle.
        if (result != null) return result
      } catch (e: IOException) {
        Logger.error(e)
      }
    }
    // 400 carries a list of syntax errors; only the first one is mapped
    if (from.code() == 400) {
      val json = from.response()?.errorBody()?.string()
      try {
        val syntaxError = ObjectMapper()
            .registerKotlinModule()
            .readValue(json.orEmpty(), SyntaxErrorsResponse::class.java).errors[0]
        Logger.info("confirm invitation error: $syntaxError")
        // The syntax error's type stands in as the code, so both statuses share one lookup table.
        val result = mapErrorResponse(ErrorResponse(syntaxError.type, syntaxError.message))
        if (result != null) return result
      } catch (e: IOException) {
        Logger.error(e)
      }
    }
    return ConfirmInvitationResult.ConfirmInvitationIdle
  }

  private fun mapErrorResponse(errorResponse: ErrorResponse): ConfirmInvitationResult? {
    // Returns null for a null or unlisted code, letting parseHttpError fall back to Idle.
    return when (errorResponse.error) {
      "INVALID_EMAIL" -> ConfirmInvitationResult.ConfirmInvitationPending
      "ENROLLMENT_COMPLETED" -> ConfirmInvitationResult.ConfirmInvitationBlocked
      "ENROLLMENT_CANCELED" -> ConfirmInvitationResult.ConfirmInvitationExpired
      "ENROLLMENT_FAILED" -> ConfirmInvitationResult.ConfirmInvitationRetry
      "ENROLLMENT_EXPIRED" -> ConfirmInvitationResult.ConfirmInvitationCancelled
      "INVITATION_NOT_VALID" -> ConfirmInvitationResult.ConfirmInvitationVerified
      else -> null
    }
  }

  /**
   * Nullable defaults let a body without these keys still deserialize.
   */
  @Keep
  private data class ErrorResponse(
    val error: String? = null,
    val description: String? = null
  )

  @Keep
  private data class SyntaxErrorsResponse(
    @JsonProperty("errors")
    val errors: List<SyntaxErrorResponse>
  )

  @Keep
  private data class SyntaxErrorResponse(
    @JsonProperty("type")
    val type: String? = null,
    @JsonProperty("message")
    val message: String? = null
  )

  companion object
}
