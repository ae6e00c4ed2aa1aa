/*
 * Source of padding changes that MapPaddingPresenter subscribes to and applies.
 */
package app.map

import io.reactivex.Observable
import lorberia.LorbeRiaPadding

interface MapPaddingProvider {

    fun observeChanges(): Observable<LorbeRiaPadding>
}
