/*
 * BaseAppException subtype with no message, so callers tell it apart only by its type.
 */
package app.errors

class UnknownAppException : BaseAppException()
