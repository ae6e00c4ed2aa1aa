/*
 * Contract for converting a send-code failure into the app's failure type.
 */
package mfa

interface SendErrorMapper {
    fun mapError(error: Throwable): Throwable
}
