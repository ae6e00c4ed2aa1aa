/*
 * Internal ApiException subtype whose only payload is an optional message.
 */
package app.enrollment.remote

internal class CardException(message: String?) : ApiException(message)
