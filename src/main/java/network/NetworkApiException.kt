package network

import result2.ResultError

/**
 * Both an ApiException and a ResultError, so either handling path accepts it.
 */
class NetworkApiException : ApiException(), ResultError
