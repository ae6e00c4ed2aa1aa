/*
 * Opens the terms and conditions screen after a token refresh, but only while the session is valid
 * and the auth state is Verifying. Refresh callbacks arrive only after start registers this gate
 * with the token repository.
 */
package app.startup2

import android.content.Context
import android.content.Intent
import com.dorronex.business.termsconditions.ui.TncActivity
import app.auth4.AuthState
import app.auth5.TokenRefreshListener
import app.auth5.TokenRepository
import app.auth5.TokenService
import app.auth.token.RefreshToken
import config.ServiceComponents

class TermsConditionsGate(
    private val context: Context,
    private val tokenStorage: TokenRepository,
    private val authClient: TokenService,
    private val authentication: ServiceComponents
) : StartupStep, TokenRefreshListener {

    override fun start() {
        tokenStorage.addListener(this)
    }

    override fun onTokenRefreshed(refreshToken: RefreshToken?) {
        // The refresh token argument is not read; the decision rests only on session validity and
        // the current auth state.
        if (authClient.hasValidSession() && authentication.getRequestFactory().currentState() == AuthState.Verifying) {
            showTermsScreen()
        }
    }

    private fun showTermsScreen() {
        val intent = TncActivity.createIntent(context).setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        )
        context.startActivity(intent)
    }
}
