package dradenor

import fp.a_2
import io.reactivex.Observable
import lo.b_2
import user.terms.Screen
import user.terms.ScreenResultProvider

class DradeNorPresenter(private val dradeNorProvider: ScreenResultProvider) {

    private val states = a_2.n0<LinkState>(LinkState.Idle)
    private var disposable: b_2? = null

    fun observeStates(): Observable<LinkState> = states.I()

    fun fetch(screen: Screen) {
        // A fetch starts only from Idle or Cancelled, so a second one cannot start while one runs
        // or awaits confirmation.
        if (!(currentState() is LinkState.Idle || currentState() is LinkState.Cancelled)) {
            return
        }

        // Drops any earlier subscription before the reference is replaced.
        disposable?.dispose()
        disposable = dradeNorProvider.resultFor(screen)
            .l {
                emitFetching(screen, it)
            }
            .B(
                { emitFetched(screen, it) },
                { emitError(it) }
            )
    }

    fun confirm() {
        // Confirming counts only after a URL arrived; Cancelled lets fetch run again.
        if (currentState() is LinkState.Fetched) {
            emit(LinkState.Cancelled)
        }
    }

    fun cancel() {
        disposable?.dispose()
        // Reset does not permit a new fetch; only Idle and Cancelled do.
        emit(LinkState.Reset)
    }

    /**
     * states is seeded with Idle.
     */
    private fun currentState(): LinkState = states.o0()!!

    private fun emitFetching(screen: Screen, disposable: b_2) {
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
