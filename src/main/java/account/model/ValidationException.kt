/*
 * Final ServiceException subtype, created without any message or cause.
 */
package account.model

class ValidationException : ServiceException()
