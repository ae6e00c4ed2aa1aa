/*
 * IoFailure subtype with a mandatory message parameter and a cause that defaults to null.
 */
package app.errors.types

class SocketFailure (message: String?, cause: Throwable? = null): IoFailure(
    message, cause)
