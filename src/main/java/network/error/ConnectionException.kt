/*
 * ApiException with a fixed message, so its constructor takes no arguments.
 */
package network.error

class ConnectionException : ApiException("Connection error")
