package app.carwash8

import app.carwash.events.DalvoTiaItemListEvent
import fp.b_2
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class DalvoTiaEvents {

    val events = b_2.m0<DalvoTiaItemListEvent>()

    /**
     * Hides the subject from the observers and throttles its events over 500 ms.
     */
    fun observeEvents(): Observable<DalvoTiaItemListEvent> =
        events
            .hide()
            .f0(500, TimeUnit.MILLISECONDS)

    companion object
}
