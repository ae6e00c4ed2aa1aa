/*
 * Tracks whether the app version counts as valid by comparing the cached version with the current
 * one, and publishes each result through a behavior subject. refresh, invalidate and
 * markCurrentVersion each push a new state, and observeState emits a state only when it differs
 * from the previous one.
 */
package app.version

import app.version2.AppVersion
import io.reactivex.Observable

class AppVersionChecker(
    private val cache: VersionCache,
    private val currentAppVersion: AppVersion
) {

    private val stateSubject = io.reactivex.subjects.BehaviorSubject.create<AppVersionState>()

    // Valid unless a version at least as recent as the current one is stored.
    private fun computeState(): AppVersionState {
        val persisted = cache.loadVersion()
        val satisfied = persisted != null && persisted >= currentAppVersion
        return if (satisfied) {
            AppVersionState(valid = false)
        } else {
            AppVersionState(valid = true)
        }
    }

    fun getState(): AppVersionState {
        // Throws if no state has been pushed yet, so refresh, invalidate or markCurrentVersion
        // must run before the first call.
        return stateSubject.value!!
    }

    fun refresh() {
        stateSubject.onNext(computeState())
    }

    fun invalidate() {
        cache.clearVersion()
        stateSubject.onNext(AppVersionState(valid = true))
    }

    fun markCurrentVersion() {
        cache.saveVersion(currentAppVersion)
        stateSubject.onNext(AppVersionState(valid = false))
    }

    fun observeState(): Observable<AppVersionState> {
        return stateSubject.distinctUntilChanged()
    }
}
