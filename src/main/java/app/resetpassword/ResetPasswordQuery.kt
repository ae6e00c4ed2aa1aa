/*
 * Contract for sending a reset request for a username, completing when the request succeeds.
 */
package app.resetpassword

import io.reactivex.Completable

interface ResetPasswordQuery {
    fun sendResetRequest(username: String): Completable
}
