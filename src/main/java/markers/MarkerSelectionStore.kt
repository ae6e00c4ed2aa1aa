package markers

import fp.a_2
import io.reactivex.Observable

class MarkerSelectionStore {

    private val selectionSubject = a_2.n0<MarkerSelection>(MarkerSelection.None)

    val selection: MarkerSelection
        get() = selectionSubject.o0()!!

    fun clearSelection() {
        // Skips repeated Nones, so observers get one emission per real change.
        if(selection is MarkerSelection.None) return

        selectionSubject.onNext(MarkerSelection.None)
    }

    fun selectMarker(id: String) {
        // Reselecting the same id emits nothing. A different id replaces the old one directly,
        // with no None emitted in between.
        if(selection.let { it is MarkerSelection.Active && it.selectedMarkerId == id}) return

        selectionSubject.onNext(MarkerSelection.Active(selectedMarkerId = id))
    }

    fun observeSelection(): Observable<MarkerSelection> =
        selectionSubject
}
