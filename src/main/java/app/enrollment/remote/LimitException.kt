/*
 * Internal ApiException subtype holding just an optional error message.
 */
package app.enrollment.remote

internal class LimitException(message: String?) : ApiException(message)
