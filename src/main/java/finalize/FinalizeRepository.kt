/*
 * Declares user finalization for a session, yielding auth Tokens in a Single. FinalizeException
 * wraps an AuthError so it can be passed as an Exception.
 */
package finalize

import app.auth.token.Tokens
import app.auth2.AuthError
import io.reactivex.Single

interface FinalizeRepository {

    fun finalizeUser(sessionId: String, userData: FinalizeUserData, acceptedTc: List<String>, reuseCachedData: Boolean): Single<Tokens>

    data class FinalizeException(val error: AuthError) : Exception()
}
