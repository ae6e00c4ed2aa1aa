/*
 * Holds the current marker selection in a BehaviorSubject that starts as None, so every new
 * observer first gets the latest value. Both update methods skip emitting when the selection would
 * not change, so observers never see the same value twice in a row.
 */
package markers

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable

class MarkerSelectionStore {

    private val selectionSubject = BehaviorSubject.createDefault<MarkerSelection>(MarkerSelection.None)

    val selection: MarkerSelection
        get() = selectionSubject.value!!

    fun clearSelection() {
        if(selection is MarkerSelection.None) return

        selectionSubject.onNext(MarkerSelection.None)
    }

    fun selectMarker(id: String) {
        if(selection.let { it is MarkerSelection.Active && it.selectedMarkerId == id}) return

        selectionSubject.onNext(MarkerSelection.Active(selectedMarkerId = id))
    }

    fun observeSelection(): Observable<MarkerSelection> =
        selectionSubject
}
