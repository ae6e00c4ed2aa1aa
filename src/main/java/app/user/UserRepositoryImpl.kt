/*
 * Tracks login state in a BehaviorSubject that getState, isLoggedIn and observeLoggedIn read.
 * applyUser alone emits Logged, needing a non-null user and a valid TokenService session and
 * caching the user first; other cases emit LoggedOut.
 */
package app.user

import account.model.User
import account.model.ValidationException
import app.auth5.TokenService
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class UserRepositoryImpl(
    private val userSource: UserSource,
    private val userCache: UserCache,
    private val authClient: TokenService
) : UserRepository {

    private var subscription: Disposable? = null
    /**
     * Starts empty, so getState returns null until setSignedIn or a user fetch emits.
     */
    private val stateSubject = BehaviorSubject.create<UserState>()

    override fun getState(): UserState? = stateSubject.value

    override fun setSignedIn(signed: Boolean) {
        if (signed) {
            // Restores the cached user; a missing user or an invalid session yields LoggedOut.
            applyUser(userCache.getUser())

            return
        }

        subscription?.dispose()

        userCache.clear()
        stateSubject.onNext(UserState.LoggedOut)
    }

    override fun observeUser(useCached: Boolean): Observable<User> {
        val mergedSubject = BehaviorSubject.create<User>()

        val cached = userCache.getUser()

        // The cached user goes out only on request; the subject never completes, so the merged
        // stream stays open.
        if (useCached && cached != null) {
            mergedSubject.onNext(cached)
        }

        // The fresh user from the source is merged with the optionally emitted cached one
        return userSource.getUserStream()
            .doOnSuccess { applyUser(it) }
            .doOnError {
                // Clears the cache on ValidationException; the error still reaches subscribers.
                if (it is ValidationException) {
                    userCache.clear()
                }
            }
            .toObservable()
            .mergeWith(mergedSubject)
    }

    override fun observeLoggedIn(): Observable<Boolean> {
        return stateSubject
            .map { it is UserState.Logged }
            .distinctUntilChanged()
    }

    override fun isLoggedIn(): Boolean {
        return stateSubject.value is UserState.Logged
    }

    fun applyUser(user: User?) {
        if (user != null && authClient.hasValidSession()) {
            userCache.saveUser(user)
            stateSubject.onNext(UserState.Logged(user))
        } else {
            stateSubject.onNext(UserState.LoggedOut)
        }
    }
}
