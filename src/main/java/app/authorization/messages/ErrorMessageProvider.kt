/*
 * Contract for turning a failure into user-facing title and message text.
 */
package app.authorization.messages

interface ErrorMessageProvider {
    fun titleFor(error: Throwable): String
    fun messageFor(error: Throwable): String
}
