package network

/**
 * Any API failure other than a lost network.
 */
class GenericApiException : ApiException()
