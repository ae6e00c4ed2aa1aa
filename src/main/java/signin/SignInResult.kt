package signin

import app.auth.token.Tokens

/**
 * Outcome of a password sign-in: the tokens, or an MFA session that waits for its SMS code.
 */
sealed class SignInResult {
    data class Success(val tokens: Tokens) : SignInResult()
    data class OtpRequired(val sessionId: String) : SignInResult()
}
