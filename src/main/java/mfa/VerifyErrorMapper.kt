/*
 * Contract for converting a verify-code failure into the app's failure type.
 */
package mfa

interface VerifyErrorMapper {
    fun mapError(error: Throwable): Throwable
}
