/*
 * Keeps the latest mapped auth state in a BehaviorSubject, seeded from the cached state, or from
 * Loading when the cache returns null. After clearError registers the listener, each state the
 * StateSource reports is mapped and pushed. signOut unregisters the listener, and cancel asks the
 * source to refresh.
 */
package app.auth10

import app.auth4.AuthRepository
import app.auth4.AuthState
import app.auth5.StateObserver
import app.auth5.StateSource
import app.auth5.StateStorage
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class UserTermsRepository(
    private val userTermsCondition: StateSource,
    tcStateCache: StateStorage,
) : AuthRepository {

    private val garlaFenSubject: BehaviorSubject<AuthState> = BehaviorSubject
        .createDefault(mapToTerms(tcStateCache.load() ?: app.auth5.AuthState.Loading))

    /**
     * For example, a cached SignedOut seeds Idle, and an empty cache falls back to Loading, which
     * maps to SignedIn.
     */
    private fun mapToTerms(state: app.auth5.AuthState): AuthState = when (state) {
        app.auth5.AuthState.SignedOut -> AuthState.Idle
        app.auth5.AuthState.Loading -> AuthState.SignedIn
        app.auth5.AuthState.SignedIn -> AuthState.Verifying
    }

    private val stateListener = StateObserver { state ->
        garlaFenSubject.onNext(mapToTerms(state))
    }

    override fun clearError() {
        userTermsCondition.addObserver(stateListener)
    }

    override fun currentState(): AuthState {
        return garlaFenSubject.value!!
    }

    override fun signOut() {
        userTermsCondition.removeObserver(stateListener)
    }

    override fun cancel() {
        userTermsCondition.refresh()
    }

    override fun observeState(): Observable<AuthState> {
        return garlaFenSubject
    }

}
