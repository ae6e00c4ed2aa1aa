package app.carwash8

import app.carwash.events.DalvoTiaItemListEvent
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class DalvoTiaEvents {

    val events = PublishSubject.create<DalvoTiaItemListEvent>()

    /**
     * Hides the subject from the observers and throttles its events over 500 ms.
     */
    fun observeEvents(): Observable<DalvoTiaItemListEvent> =
        events
            .hide()
            .throttleFirst(500, TimeUnit.MILLISECONDS)

    companion object
}
