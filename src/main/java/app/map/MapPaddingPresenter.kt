/*
 * Forwards every padding value emitted by MapPaddingProvider to LorbeRia.setPadding once mediation
 * starts. The subscription is stored in the inherited disposables so it is tracked with the
 * mediator's other subscriptions.
 */
package app.map

import mediator.DisposableMediator
import lorberia.LorbeRia

class MapPaddingPresenter(
    private val mapPaddingProvider: MapPaddingProvider,
    private val lorbeRia: LorbeRia
) : DisposableMediator() {

    override fun startMediate() {
        super.startMediate()
        disposables.add(mapPaddingProvider.observeChanges().subscribe(lorbeRia::setPadding))
    }
}
