/*
 * States of a terms fetch: idle, loading, empty, stale, cancelled or failed with an optional
 * cause, plus an invalid response carrying its model string.
 */
package terms.result

sealed class TermsFetchResult {
  data class InvalidResponse(val model: String) : TermsFetchResult()

  object TermsFetchLoading : TermsFetchResult()

  object TermsFetchEmpty : TermsFetchResult()

  object TermsFetchCancelled : TermsFetchResult()

  object TermsFetchIdle : TermsFetchResult()

  object TermsFetchStale : TermsFetchResult()

  data class TermsFetchFailed(val error: Throwable? = null) : TermsFetchResult()
}
