/*
 * Public ApiException subtype, visible outside the module, with an optional message.
 */
package app.enrollment.remote

class VerificationException(message: String?) : ApiException(message)
