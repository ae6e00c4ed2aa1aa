/*
 * Abstract root for registration failures, wrapping an optional underlying cause.
 */
package account.model

abstract class RegistrationException : Exception {
    constructor() : super()
    constructor(cause: Throwable) : super(cause)
}
