/*
 * Subtype of ApiServiceException that adds no members of its own.
 */
package app.model

import network.ApiServiceException

class ConnectionException : ApiServiceException()
