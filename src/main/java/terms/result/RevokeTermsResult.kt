/*
 * Outcome of revoking terms: failure with an optional cause, or success.
 */
package terms.result

sealed class RevokeTermsResult {

  data class RevokeTermsFailed(
    val error: Throwable? = null
  ) : RevokeTermsResult()

  object RevokeTermsSuccess : RevokeTermsResult()
}
