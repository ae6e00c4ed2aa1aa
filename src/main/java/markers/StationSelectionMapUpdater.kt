package markers

import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import logging.Logger
import lorberia.LorbeRia
import mediator.DisposableMediator

/**
 * Shows the selection on the map while the screen is resumed: the selected station's pin is
 * highlighted, and none when nothing is selected.
 */
class StationSelectionMapUpdater(
    private val selection: Observable<MarkerSelection>,
    private val lorbeRia: LorbeRia
) : DisposableMediator() {

    override fun startMediate() {
        super.startMediate()
        disposables += selection.subscribe({
            when (it) {
                is MarkerSelection.Active -> lorbeRia.selectStation(it.selectedMarkerId)
                MarkerSelection.None -> lorbeRia.clear()
            }
        }, { Logger.instance.logError(it) })
    }
}
