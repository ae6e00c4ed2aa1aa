/*
 * Defers building ClusterLorbeRia until the map has called onMapReady and then finished loading,
 * and serves that one instance through Singles. Subscribers that arrive earlier wait in
 * pendingSubscribers and are drained in order when the manager is built. Later subscribers receive
 * it at once. Disposing a subscription removes it from the queue.
 */
package map.cluster

import android.content.Context
import io.reactivex.Single

/**
 * Creates one ClusterLorbeRia when the map arrives and hands it to every waiting or later
 * subscriber.
 */
class ClusterMapHolder(
    private val context: Context,
    private val clusterItemFactory: StationItemFactory,
    private val moveCameraStrategy: CameraMover,
    private val pinImageProvider: PinImageProvider,
    private val clusterAdapter: ClusterAdapter?,
) : com.google.android.gms.maps.OnMapReadyCallback {

    private val pendingSubscribers = mutableListOf<io.reactivex.Observer<in ClusterLorbeRia>>()
    private var clusterManager: ClusterLorbeRia? = null
    private var mapReady = false

    override fun onMapReady(googleMap: com.google.android.gms.maps.GoogleMap) {
        // Creation waits for the load callback, so nothing is delivered between onMapReady and the
        // first full render.
        googleMap.setOnMapLoadedCallback {
            createClusterManager(googleMap)
        }
    }

    fun clearClusters() {
        // Queued subscribers are dropped without completing. clusterManager is kept, so later
        // subscribers still receive the released instance.
        pendingSubscribers.clear()
        clusterManager?.release()
    }

    fun observeClusterManager(): Single<ClusterLorbeRia> {
        // fromObservable treats the lambda as an ObservableSource. The single onNext followed by
        // onComplete becomes the Single's success value.
        return Single.fromObservable { subscribe(it) }
    }

    // Delivers the map at once when it is ready, otherwise waits for it.
    private fun subscribe(subscriber: io.reactivex.Observer<in ClusterLorbeRia>) {
        // Calling onSubscribe first, as Rx requires, hands out the disposable that can later
        // remove this subscriber from the queue.
        subscriber.onSubscribe(createDisposable(subscriber))
        if (mapReady) {
            val manager = clusterManager
            if (manager != null) {
                subscriber.onNext(manager)
                subscriber.onComplete()
                return
            }
        }
        pendingSubscribers.add(subscriber)
    }

    private fun createDisposable(subscriber: io.reactivex.Observer<in ClusterLorbeRia>): io.reactivex.disposables.Disposable {
        return object : io.reactivex.disposables.Disposable {
            private var disposed = false

            override fun dispose() {
                disposed = true
                pendingSubscribers.remove(subscriber)
            }

            override fun isDisposed(): Boolean {
                return disposed
            }
        }
    }

    private fun createClusterManager(map: com.google.android.gms.maps.GoogleMap) {
        mapReady = true
        val manager = ClusterLorbeRia(
            context = context,
            itemFactory = clusterItemFactory,
            moveCameraStrategy = moveCameraStrategy,
            map = map,
            pinImageProvider = pinImageProvider,
            clusterAdapter = clusterAdapter
        )
        clusterManager = manager
        // Drains front to back, so subscribers get the manager in subscription order. Removing
        // each one before onNext means a dispose inside the callback finds nothing left to remove.
        while (pendingSubscribers.isNotEmpty()) {
            val subscriber = pendingSubscribers.removeAt(0)
            subscriber.onNext(manager)
            subscriber.onComplete()
        }
    }
}
