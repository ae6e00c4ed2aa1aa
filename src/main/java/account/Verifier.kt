package account

import io.reactivex.Single
import app.registration.VerifyError

/**
 * Verifies the user's email with an authorization code.
 */
interface Verifier {

    /**
     * Carries the VerifyError so that a caller can tell why verification failed.
     */
    data class VerifyException(val error: VerifyError) : Exception()

    /**
     * Uses the provided [code] to verify the user email associated to [sessionId] account.
     *
     * @return the result of the verification
     */
    fun verify(code: String, sessionId: String): Single<AccountResult>
}
