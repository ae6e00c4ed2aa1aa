/*
 * Forwards every location status emitted by LocationAccess into LocationViewModel.updateStatus
 * while mediation runs.
 */
package location.panel

import location2.LocationAccess
import mediator.DisposableMediator
import io.reactivex.rxkotlin.plusAssign

class LocationMediator(
    private val viewModel: LocationViewModel,
    private val locationAccess: LocationAccess
) : DisposableMediator() {
    override fun startMediate() {
        super.startMediate()
        // The subscription is added to the inherited disposables after super.startMediate() has
        // run.
        disposables += locationAccess.observeLocationStatus().subscribe {
            viewModel.updateStatus(it)
        }
    }
}
