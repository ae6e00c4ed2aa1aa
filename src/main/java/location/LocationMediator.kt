/*
 * Passes each enabled or disabled value reported by location access straight to the map's
 * my-location setting, for as long as mediation runs.
 */
package location

import io.reactivex.rxkotlin.plusAssign
import location2.LocationAccess
import mediator.DisposableMediator
import io.reactivex.disposables.Disposable
import lorberia.LorbeRia

class LocationMediator(
    private val map: LorbeRia,
    private val locationAccess: LocationAccess
) : DisposableMediator() {

    private var subscription: Disposable? = null

    override fun startMediate() {
        super.startMediate()
        // The subscription is stored in the inherited disposables, not in the subscription field.
        disposables += locationAccess.observeLocationEnabled().subscribe(this::setLocationAvailability)
    }

    override fun stopMediate() {
        super.stopMediate()
        subscription?.dispose()
    }

    private fun setLocationAvailability(available: Boolean) {
        map.setMyLocationEnabled(available)
    }
}
