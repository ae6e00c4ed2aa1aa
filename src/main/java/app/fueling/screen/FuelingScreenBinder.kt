package app.fueling.screen

import app.binding.ui.FuelDetailsBinding
import io.q_2
import mediator.DisposableMediator
import qd.a_2

internal class FuelingScreenBinder(
        private val binding: FuelDetailsBinding,
        private val controller: FuelingScreenPresenter,
        private val scheduler: q_2
) : DisposableMediator() {

    override fun startMediate() {
        super.startMediate()
        // Added to disposables so it is released with the mediator's other subscriptions.
        a_2.a(disposables, controller.getStateSubject()
                .P(scheduler)
                .Y { updateScreenState(it) })
    }

    private fun updateScreenState(state: FuelingScreenState) {
        // executePendingBindings applies the new state at once instead of on the next frame.
        binding.paymentState = state
        binding.executePendingBindings()
    }
}
