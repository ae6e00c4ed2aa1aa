/*
 * Turns each emitted marker selection into a LorbeRia call. An active selection selects the
 * station with the marker's id, and None clears it. The subscription starts in startMediate and is
 * added to disposables.
 */
package markers

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.Observable
import mediator.DisposableMediator
import lorberia.LorbeRia

class MarkerSelectionPresenter(
    private val selection: Observable<MarkerSelection>,
    private val lorbeRia: LorbeRia
) : DisposableMediator() {

    override fun startMediate() {
        super.startMediate()
        disposables += selection.subscribe { markerSelection ->
            when (markerSelection) {
                is MarkerSelection.Active -> lorbeRia.selectStation(markerSelection.selectedMarkerId)
                is MarkerSelection.None -> lorbeRia.clear()
            }
        }
    }
}
