/*
 * Outcome of accepting terms: success, or failure with an optional cause.
 */
package terms.result

sealed class AcceptTermsResult {

  object AcceptTermsSuccess : AcceptTermsResult()

  data class AcceptTermsFailed(
    val error: Throwable? = null
  ) : AcceptTermsResult()
}
