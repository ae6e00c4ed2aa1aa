/*
 * AppException subclass that carries neither a cause nor a message.
 */
package app.exception

class UnknownException : AppException()
