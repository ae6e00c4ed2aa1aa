/*
 * Turns pump list states from TorvaTorController into screen states, and forwards a chosen pump to
 * FuelProcessPresenter instead of displaying it. The subscription starts in the constructor and
 * lasts until dispose. refresh only asks the controller to fetch pumps again.
 */
package torvator

import app.fuel6.FuelProcessPresenter
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import app.garrimex.PumpListState
import app.garrimex.TorvaTorController
import io.reactivex.rxkotlin.plusAssign
import torvator.TorvaTorScreenState.ContentState
import torvator.TorvaTorScreenState.EmptyState
import torvator.TorvaTorScreenState.ErrorState

class TorvaTorViewModel(
        private val fuelPaymentController: FuelProcessPresenter,
        private val torvaTorListController: TorvaTorController
) {
    private val disposables = CompositeDisposable()
    /**
     * Replays the latest state, so a screen that subscribes after construction still receives the
     * current one.
     */
    private val statesSubject = BehaviorSubject.create<TorvaTorScreenState>()

    init {
        disposables += torvaTorListController.getState()
                .doOnSubscribe { statesSubject.onNext(EmptyState()) }
                .subscribe {
                    // A PumpSelected state leaves the displayed screen state unchanged.
                    if (it is PumpListState.PumpSelected) {
                        fuelPaymentController.onPumpSelected(it.pumpId)
                    } else {
                        statesSubject.onNext(it.toScreenState())
                    }
                }
    }

    private fun PumpListState.toScreenState(): TorvaTorScreenState =
            when (this) {
                is PumpListState.PumpsFetched -> ContentState()
                is PumpListState.Error -> ErrorState(error)
                else -> EmptyState()
            }

    fun dispose() = disposables.dispose()

    fun refresh() = torvaTorListController.fetchPumps()

    val states: Observable<TorvaTorScreenState>
        get() = statesSubject.hide()
}
