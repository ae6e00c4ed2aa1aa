/*
 * Callback-based sign-in with Credentials that ends in success, a SignInException, or a
 * verification-required callback.
 */
package app.auth4

import login.SignInException

interface SignInService {
    fun signIn(
        credentials: Credentials,
        onSignInSuccess: () -> Unit,
        onVerificationRequired: (String, String, Int?) -> Unit,
        onSignInFailure: (SignInException) -> Unit)
}
