/*
 * Mediator that, on start, subscribes to the enabled location once per shared OneShotFlag and
 * keeps the subscription in its inherited disposables.
 */
package app.location

import location2.LocationGate
import mediator.DisposableMediator
import tristate.OneShotFlag
import tristate.TriState

class LocationPresenter(
    private val locationProvider: LocationGate,
    private val locationRequestStatusHolder: OneShotFlag) : DisposableMediator() {

    /**
     * Emissions are ignored, and the explicit empty error handler keeps failures from reaching
     * RxJava's global error handler.
     */
    private fun observeLocation() {
        disposables.add(
            locationProvider.currentLocation(TriState.enabled)
            .subscribe (
                { },
                { }))
    }

    override fun startMediate() {
        super.startMediate()

        // The location is requested only once per status holder
        if (!locationRequestStatusHolder.isSet()) {
            // The flag is set before subscribing, so any later start that shares this holder skips
            // the request.
            locationRequestStatusHolder.set()
            observeLocation()
        }
    }
}
