package app.map.markers

import app.map.MapPaddingProvider
import io.reactivex.Observable
import lorberia.LorbeRiaPadding

/**
 * Controls bottom padding of markers map
 */
class MapBottomPaddingProvider(private val mapBottomPadding: Observable<Int>): MapPaddingProvider {
    override fun observeChanges(): Observable<LorbeRiaPadding> {
        // Only the bottom is set; other sides keep LorbeRiaPadding defaults.
        return mapBottomPadding.map { LorbeRiaPadding(bottom = it) }
    }
}
