/*
 * Internal ApiException subtype; it adds nothing beyond the optional message.
 */
package app.enrollment.remote

internal class LocaleException(message: String?) : ApiException(message)
