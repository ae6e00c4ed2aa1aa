/*
 * A ProfileException that NetworkErrorMapper uses for unknown-host failures, and also a
 * ResultError.
 */
package stations.search

import registration.errors.ProfileException
import result2.ResultError

class NoNetworkException : ProfileException(), ResultError
