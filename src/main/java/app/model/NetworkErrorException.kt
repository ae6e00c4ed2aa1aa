/*
 * ApiServiceException subtype that also implements ResultError, adding no members.
 */
package app.model

import network.ApiServiceException
import result2.ResultError

class NetworkErrorException : ApiServiceException(), ResultError
