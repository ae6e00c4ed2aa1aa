/*
 * AppException with a fixed message, built without any constructor arguments.
 */
package errors

class ConnectionException : AppException("Connection error")
