package app.terms2

import app.auth4.AuthRepository
import app.auth4.AuthState
import app.bindings.UserSessionSource
import io.reactivex.Observable

/**
 * Exposes the current user terms state and its updates
 */
class GarlaFen(private val userTerms: AuthRepository) : UserSessionSource {

    /**
     * Both methods delegate straight to the repository and nothing is cached, so each read
     * reflects its current state.
     */
    override fun getCurrentUser(): AuthState {
        return userTerms.currentState()
    }

    override fun observeCurrentUser(): Observable<AuthState> {
        return userTerms.observeState()
    }
}
