/*
 * Merges network and internet signals into one Boolean stream that replays its latest value.
 * Calling start subscribes to network changes. While a network is connected, the monitor tracks
 * internet reachability; on disconnection it drops that subscription and emits false. Calling stop
 * disposes both subscriptions so that start can run again.
 */
package app.connectivity

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class ConnectivityMonitor(
    private val connectivitySource: ConnectivitySource
) {
    /**
     * New observers receive the latest status at once; before the first emission they receive
     * nothing.
     */
    private val connectivitySubject = io.reactivex.subjects.BehaviorSubject.create<Boolean>()

    private var networkDisposable: Disposable?= null
    private var internetDisposable: Disposable?= null

    private fun emitStatus(status: Boolean) {
        connectivitySubject.onNext(status)
    }

    private fun subscribeInternet() {
        // Disposing first means a repeated connected event replaces the internet subscription
        // rather than adding a second one.
        disposeInternet()
        internetDisposable = connectivitySource
            .observeInternet()
            .subscribe(
                { emitStatus(it) },
                { t -> timber.log.Timber.e(t, "connectionStatus error") }
            )
    }

    private fun disposeInternet() {
        internetDisposable?.dispose()
    }

    // Internet reachability is only observed while a network is connected.
    fun start() {
        // Repeated calls do nothing until stop clears this field.
        if (networkDisposable != null) return

        networkDisposable = connectivitySource
            .observeNetwork()
            .subscribe(
                { isConnected ->
                    if (isConnected) subscribeInternet()
                    else {
                        disposeInternet()
                        // Emits false straight away, without waiting for an internet check.
                        emitStatus(isConnected)
                    }
                },
                { t -> timber.log.Timber.e(t, "networkStatus error") }
            )
    }

    fun observeConnectivity(): Observable<Boolean> {
        // hide() stops callers from pushing values into the subject.
        return connectivitySubject.hide()
    }

    fun stop() {
        disposeInternet()

        networkDisposable?.dispose()
        // Clearing the field lets a later start subscribe again.
        networkDisposable = null
    }
}
