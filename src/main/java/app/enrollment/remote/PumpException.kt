/*
 * Internal ApiException subtype passing its nullable message straight to the parent.
 */
package app.enrollment.remote

internal class PumpException(message: String?) : ApiException(message)
