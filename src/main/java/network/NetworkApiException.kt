package network

import result2.ErrorResult

/**
 * Both an ApiException and an ErrorResult, so either handling path accepts it.
 */
class NetworkApiException : ApiException(), ErrorResult
