/*
 * Switches the header between a navigation hint and the scrolling action row from a stream of
 * at-station flags, so exactly one of the two is shown.
 */
package app.map2

import android.view.View
import app.databinding.MapCyvaRioHeaderBinding
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.Observable
import mediator.DisposableMediator

class StationAreaMediator(
    private val inStationAreaCheck : Observable<Boolean>,
    private val binding: MapCyvaRioHeaderBinding
)
    : DisposableMediator() {

    private fun handleState(
        isAtStation : Boolean
    ) {
        // When true, the hint is shown and the actions are hidden; when false, the reverse.
        binding.navigateText.visibility = if (isAtStation) View.VISIBLE else View.GONE

        binding.actionsScroll.visibility = if (isAtStation) View.GONE else View.VISIBLE
    }
    
    override fun startMediate() {
        super.startMediate()
        disposables += inStationAreaCheck
            .subscribe(::handleState)
    }
}
