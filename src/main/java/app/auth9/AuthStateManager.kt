/*
 * Keeps the app's current AuthState, seeded from the state cache or else Loading, and changes it
 * in response to terms-accepted emissions and sign-out callbacks. Each real change is saved to the
 * cache and then pushed to every registered observer, while refresh renews the token and handles
 * its failures.
 */
package app.auth9

import app.auth5.AuthState
import app.auth5.StateObserver
import app.auth5.StateSource
import app.auth5.StateStorage
import app.auth5.TokenRepository
import app.errors.types.IoFailure
import app.errors.types.NestedFailure
import app.token.TokenUpdater

/**
 *  Handles App level state for authentication.
 */
class AuthStateManager(
        private val ckidTokenUpdater: TokenUpdater,
        private val stateCache: StateStorage,
        private val tokenStorage: TokenRepository,
        termsConditionSource: TermsAcceptedSource,
        onUserSignOutSource: SignOutSource
) : StateSource {

    /**
     * Insertion order sets notification order, and because this is a set, an observer added twice
     * is registered and notified only once.
     */
    private val observers = LinkedHashSet<StateObserver>()

    private var state: AuthState = stateCache.load() ?: AuthState.Loading

    init {
        // Each emission can replace Loading (logged out) with SignedOut (terms accepted) or SignedIn (terms pending).
        termsConditionSource.termsAccepted.subscribe { this.onTermsAcceptedChanged(it) }

        onUserSignOutSource.setOnSignOut {
            // set state instantly
            updateState(AuthState.Loading)
        }
    }

    private fun onTermsAcceptedChanged(accepted: Boolean) {
        setState(toAuthState(accepted))
    }

    private fun updateState(newState: AuthState) {
        setState(newState)
    }

    private fun notifyObservers() {
        // Iterating a copy lets observers add or remove observers during their callback without
        // disturbing this loop, and the lock is not held while callbacks run.
        for (observer in getObserversSnapshot()) {
            observer.onStateChanged(state)
        }
    }

    private fun toAuthState(newestTcAccepted: Boolean) : AuthState =
            if (newestTcAccepted) AuthState.SignedOut else AuthState.SignedIn

    @Synchronized
    private fun getObserversSnapshot(): List<StateObserver> {
        return observers.toList()
    }

    private fun setState(value: AuthState) {
        // An equal state is ignored, so repeated emissions of the same value neither write the
        // cache nor notify observers.
        if (state != value) {
            state = value
            stateCache.save(value)
            notifyObservers()
        }
    }

    @Synchronized
    override fun removeObserver(observer: StateObserver) {
        observers.remove(observer)
    }

    override fun addObserver(observer: StateObserver) {
        // provide state when received
        val added = synchronized(this) {
            observers.add(observer)
        }
        // Only a newly added observer receives the current state right away, while a duplicate add
        // returns false and gets nothing.
        if (added) {
            observer.onStateChanged(state)
        }
    }

    /** Refreshes the current authentication. */
    override fun refresh() {
        // An IoFailure clears the stored token before logging, a NestedFailure is only logged, and
        // any other exception reaches the caller.
        try {
            ckidTokenUpdater.update()
        } catch (e : IoFailure) {
            tokenStorage.clearToken()
            logging.ErrorLog.logError(e, "Log out due to authentication error")
        } catch (e : NestedFailure) {
            logging.ErrorLog.logError(e, "Error while refreshing token")
        }
    }
}
