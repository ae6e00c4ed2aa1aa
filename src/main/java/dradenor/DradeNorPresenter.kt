/*
 * Fetches a URL for a Screen through ScreenResultProvider and publishes progress as LinkState
 * values on a BehaviorSubject that starts at Idle. A fetch moves through Fetching to Fetched or
 * Failed. confirm turns Fetched into Cancelled, and cancel disposes the running request and emits
 * Reset.
 */
package dradenor

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import user.terms.Screen
import user.terms.ScreenResultProvider

class DradeNorPresenter(private val dradeNorProvider: ScreenResultProvider) {

    private val states = BehaviorSubject.createDefault<LinkState>(LinkState.Idle)
    private var disposable: Disposable? = null

    fun observeStates(): Observable<LinkState> = states.hide()

    fun fetch(screen: Screen) {
        // A new fetch starts only from Idle or Cancelled, and in Fetching, Fetched, Failed or
        // Reset the call is ignored.
        if (!(currentState() is LinkState.Idle || currentState() is LinkState.Cancelled)) {
            return
        }

        disposable?.dispose()
        // Fetching is emitted from doOnSubscribe, so observers see it before the provider starts
        // its work.
        disposable = dradeNorProvider.resultFor(screen)
            .doOnSubscribe {
                emitFetching(screen, it)
            }
            .subscribe(
                { emitFetched(screen, it) },
                { emitError(it) }
            )
    }

    fun confirm() {
        if (currentState() is LinkState.Fetched) {
            emit(LinkState.Cancelled)
        }
    }

    fun cancel() {
        disposable?.dispose()
        emit(LinkState.Reset)
    }

    /**
     * The value is never null here, because the subject starts with Idle and is never completed or
     * errored.
     */
    private fun currentState(): LinkState = states.value!!

    private fun emitFetching(screen: Screen, disposable: Disposable) {
        emit(LinkState.Fetching(screen))
    }

    private fun emitFetched(screen: Screen, url: String) {
        emit(LinkState.Fetched(screen, url))
    }

    private fun emitError(error: Throwable) {
        emit(LinkState.Failed)
    }

    private fun emit(value: LinkState) {
        states.onNext(value)
    }
}
