/*
 * User fetch states: loading, or failed with an optional cause.
 */
package user.terms

sealed class UserFetchResult {

  object UserFetchLoading : UserFetchResult()

  data class UserFetchFailed(val error: Throwable? = null) : UserFetchResult()
}
