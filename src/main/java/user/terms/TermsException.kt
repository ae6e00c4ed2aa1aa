/*
 * Abstract base for terms exceptions that passes an optional message through.
 */
package user.terms

abstract class TermsException(message: String?) : Exception(message)
