/*
 * Open RegistrationException subtype keeping both constructors, with or without a cause.
 */
package account.model

open class ServiceException : RegistrationException {
    constructor() : super()
    constructor(cause: Throwable) : super(cause)
}
