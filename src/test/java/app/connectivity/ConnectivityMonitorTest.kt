package app.connectivity

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The connectivity rules behind the map's no-internet panel. */
class ConnectivityMonitorTest {

    private val network = PublishSubject.create<Boolean>()
    private val internet = PublishSubject.create<Boolean>()
    private val monitor = ConnectivityMonitor(object : ConnectivitySource {
        override fun observeInternet(): Observable<Boolean> = internet
        override fun observeNetwork(): Observable<Boolean> = network
    })

    @Test
    fun internetIsFollowedOnlyWhileANetworkIsUp() {
        val status = monitor.observeConnectivity().test()
        monitor.start()
        monitor.start() // a second start keeps the one subscription

        network.onNext(true)
        internet.onNext(false)
        internet.onNext(true)
        network.onNext(false) // down: false at once, and the internet check stops
        assertFalse(internet.hasObservers())
        internet.onNext(true)

        status.assertValues(false, true, false)
        // A late subscriber gets the last status.
        monitor.observeConnectivity().test().assertValue(false)
    }

    @Test
    fun stopEndsBothChecksAndStartBeginsAgain() {
        val status = monitor.observeConnectivity().test()
        monitor.start()
        network.onNext(true)

        monitor.stop()
        assertEquals(false to false, network.hasObservers() to internet.hasObservers())

        monitor.start()
        network.onNext(true)
        internet.onNext(true)
        status.assertValues(true)
    }
}
