package account

import io.r_2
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
    fun verify(code: String, sessionId: String): r_2<AccountResult>
}
