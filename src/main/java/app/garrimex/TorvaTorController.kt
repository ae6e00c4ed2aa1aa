/*
 * Keeps the pump list state in a behavior subject, so each subscriber first receives the latest
 * one. fetchPumps starts polling that posts PumpsFetched or Error; reset stops polling and posts
 * Idle, which blocks fetching until another state is posted.
 */
package app.garrimex

import app.fuel6.FuelProcessPresenter
import app.station3.StationService
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class TorvaTorController(
    fuelPaymentController: FuelProcessPresenter,
    private val repository: StationService,
) {

    private val paymentController = fuelPaymentController
    /**
     * Loading is the start state, so the first fetchPumps call is not blocked.
     */
    private val stateSubject = BehaviorSubject.createDefault<PumpListState>(PumpListState.Loading())
    private var disposable: Disposable? = null

    fun reset() {
        // Disposing before posting Idle keeps later fetched results from replacing it.
        disposable?.dispose()
        postState(PumpListState.Idle())
    }

    fun torvaTor(pumpId: Int) {
        postState(PumpListState.PumpSelected(pumpId))
    }

    fun fetchPumps() {
        // After a reset no further fetching is done
        if (currentState is PumpListState.Idle) return
        // Drops any earlier chain so that only one poll runs.
        disposable?.dispose()
        // The station id is read once per call, and an error ends the polling chain.
        disposable = repository.getStationSummaries(paymentController.getStationId())
            // Fetch again 3 seconds after each completion
            .repeatWhen { observable -> observable.delay(3L, TimeUnit.SECONDS) }
            .subscribe(
                { postState(PumpListState.PumpsFetched(it)) },
                { postState(PumpListState.Error(it)) }
            )
    }
    fun getState(): Observable<PumpListState> = stateSubject

    fun dispose() {
        disposable?.dispose()
    }

    private val currentState get() = stateSubject.value!!

    private fun postState(value: PumpListState) = stateSubject.onNext(value)

    companion object
}
