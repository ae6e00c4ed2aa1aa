/*
 * Pushes each FuelingScreenState emitted by the presenter into the data-binding layout, observing
 * on the given scheduler. The subscription is created in startMediate and kept in the inherited
 * disposables collection.
 */
package app.fueling.screen

import app.binding.ui.FuelDetailsBinding
import io.reactivex.Scheduler
import mediator.DisposableMediator
import io.reactivex.rxkotlin.plusAssign

internal class FuelingScreenBinder(
        private val binding: FuelDetailsBinding,
        private val controller: FuelingScreenPresenter,
        private val scheduler: Scheduler
) : DisposableMediator() {

    override fun startMediate() {
        super.startMediate()
        // Because the presenter's stream is a BehaviorSubject, this subscription first receives
        // the latest state, if one exists.
        disposables += controller.getStateSubject()
                .observeOn(scheduler)
                .subscribe { updateScreenState(it) }
    }

    private fun updateScreenState(state: FuelingScreenState) {
        binding.setFuelState(state)
        // Applies the new state synchronously instead of waiting for the next frame, so the views
        // match this emission.
        binding.executePendingBindings()
    }
}
