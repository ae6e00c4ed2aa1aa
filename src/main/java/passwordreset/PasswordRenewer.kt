/*
 * Contract for requesting a password reset for an email, with the result reported as a
 * Completable.
 */
package passwordreset

import io.reactivex.Completable

interface PasswordRenewer {
    fun requestPasswordReset(email: String?): Completable
}
