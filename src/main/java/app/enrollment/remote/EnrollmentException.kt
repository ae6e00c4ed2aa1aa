/*
 * Public ApiException subtype, usable outside the module, carrying an optional message.
 */
package app.enrollment.remote

class EnrollmentException(message: String?) : ApiException(message)
