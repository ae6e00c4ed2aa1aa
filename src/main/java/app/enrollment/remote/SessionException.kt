/*
 * Internal ApiException subtype that forwards only its optional message upward.
 */
package app.enrollment.remote

internal class SessionException(message: String?) : ApiException(message)
