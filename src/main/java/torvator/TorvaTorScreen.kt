/*
 * Connects a recycler list binding to TorvaTorViewModel: on start it gives the view model to the
 * binding, then redraws the list for each screen state received on the given scheduler.
 */
package torvator

import app.binding.ui.RecyclerListBinding
import io.reactivex.Scheduler
import mediator.DisposableMediator
import io.reactivex.rxkotlin.plusAssign

class TorvaTorScreen(
        private val binding: RecyclerListBinding,
        private val controller: TorvaTorViewModel,
        private val scheduler: Scheduler
) : DisposableMediator() {

    override fun startMediate() {
        super.startMediate()
        binding.setItemState(controller)
        disposables += controller.states
                .observeOn(scheduler)
                .subscribe(::updatePumpScreen)

    }

    private fun updatePumpScreen(state: TorvaTorScreenState) {
        binding.setListState(state)
        // Applies the new binding values immediately instead of waiting for the next frame.
        binding.executePendingBindings()
    }
}
