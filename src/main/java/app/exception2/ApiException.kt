/*
 * Exception type that only forwards an optional message to TermsException.
 */
package app.exception2

import user.terms.TermsException

class ApiException(msg: String? = null) : TermsException(msg)
