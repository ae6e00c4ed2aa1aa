/*
 * Connects adapter and controller both ways: fetched pump lists go to the adapter on the given
 * scheduler, and selected items go back to the controller.
 */
package app.garrimex

import io.reactivex.Scheduler
import mediator.DisposableMediator
import io.reactivex.rxkotlin.plusAssign
import stands.ui.StandListAdapter

class PumpListMediator(
    private val adapter: StandListAdapter,
    private val controller: TorvaTorController,
    private val scheduler: Scheduler
) : DisposableMediator() {

    override fun startMediate() {
        super.startMediate()
        // Only PumpsFetched reaches the adapter; every other state is dropped here.
        disposables += controller.getState()
            .filter { it is PumpListState.PumpsFetched }
            .map { it as PumpListState.PumpsFetched }
            .observeOn(scheduler)
            .subscribe { adapter.updateStands(it.pumps) }
        disposables += adapter.itemSelected
            .subscribe { controller.torvaTor(it) }
    }
}
