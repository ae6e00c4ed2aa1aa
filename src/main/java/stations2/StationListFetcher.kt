/*
 * Fixes Fetcher to take one String and emit a list of StatusCode.
 */
package stations2

import codes.StatusCode

interface StationListFetcher : Fetcher<String, List<StatusCode>>
