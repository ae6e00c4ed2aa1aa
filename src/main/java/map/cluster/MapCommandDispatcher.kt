/*
 * Forwards every LorbeRia call to the ClusterLorbeRia supplied by ClusterMapHolder. Each call
 * subscribes to observeClusterManager. Calls made before the map loads wait in the holder and run
 * in call order once the manager exists. Later calls run synchronously on the caller's thread,
 * inside subscribe.
 */
package map.cluster

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import lorberia.StationMarkerStore
import lorberia.LorbeRia
import lorberia.LorbeRiaListener
import lorberia.LorbeRiaPadding

// Each command runs on the clustered map once it is ready.
class MapCommandDispatcher(
    private val mapWrapper: ClusterMapHolder
) : LorbeRia {

    /**
     * Collects every command subscription. Disposing it removes still-queued commands from the
     * holder's queue.
     */
    private val disposables = CompositeDisposable()

    override fun selectStation(id: String) {
        dispatchSelect({ it.selectStation(id) })
    }

    override fun setListener(listener: LorbeRiaListener) {
        dispatchAddListener({ it.setListener(listener) })
    }

    /**
     * Because queued commands keep call order, calling setAdapter before selectStation lets the
     * selection find its item once the map loads.
     */
    override fun setAdapter(adapter: StationMarkerStore) {
        dispatchSetAdapter({ it.setAdapter(adapter) })
    }

    override fun drawPoints(
        points: Collection<Pair<Float, Float>>
    ) {
        dispatchFitPoints({ it.drawPoints(points) })
    }

    override fun setPadding(padding: LorbeRiaPadding) {
        dispatchSetPadding({ it.setPadding(padding) })
    }

    override fun clear() {
        // ClearCommand is one shared stateless function object, so no new lambda is created per
        // call.
        dispatchClear(ClearCommand)
    }

    override fun moveCamera(latitude: Float, longitude: Float) {
        dispatchSetCenter({ it.moveCamera(latitude, longitude) })
    }

    override fun setMyLocationEnabled(enabled: Boolean) {
        dispatchSetEnabled({ it.setMyLocationEnabled(enabled) })
    }

    /**
     * Every dispatch helper follows this shape: it subscribes with only a success consumer, so any
     * error would go to RxJava's global error handler, and it keeps the Disposable in disposables.
     */
    private fun dispatchSelect(
        action: (ClusterLorbeRia) -> Unit
    ) {
        val cd =
            mapWrapper.observeClusterManager().subscribe {
                action(it)
            }
        cd.addTo(disposables)
    }

    private fun dispatchAddListener(
        action: (ClusterLorbeRia) -> Unit
    ) {
        val cd =
            mapWrapper.observeClusterManager().subscribe {
                action(it)
            }
        cd.addTo(disposables)
    }

    private fun dispatchSetAdapter(
        action: (ClusterLorbeRia) -> Unit
    ) {
        val cd =
            mapWrapper.observeClusterManager().subscribe {
                action(it)
            }
        cd.addTo(disposables)
    }

    private fun dispatchFitPoints(
        action: (ClusterLorbeRia) -> Unit
    ) {
        val cd =
            mapWrapper.observeClusterManager().subscribe {
                action(it)
            }
        cd.addTo(disposables)
    }

    private fun dispatchSetPadding(
        action: (ClusterLorbeRia) -> Unit
    ) {
        val cd =
            mapWrapper.observeClusterManager().subscribe {
                action(it)
            }
        cd.addTo(disposables)
    }

    private fun dispatchSetCenter(
        action: (ClusterLorbeRia) -> Unit
    ) {
        val cd =
            mapWrapper.observeClusterManager().subscribe {
                action(it)
            }
        cd.addTo(disposables)
    }

    private fun dispatchSetEnabled(
        action: (ClusterLorbeRia) -> Unit
    ) {
        val cd =
            mapWrapper.observeClusterManager().subscribe {
                action(it)
            }
        cd.addTo(disposables)
    }

    private fun dispatchClear(
        action: (ClusterLorbeRia) -> Unit
    ) {
        val cd =
            mapWrapper.observeClusterManager().subscribe {
                action(it)
            }
        cd.addTo(disposables)
    }

    /**
     * Calls clear on whichever manager it receives.
     */
    private object ClearCommand : (ClusterLorbeRia) -> Unit {
        override fun invoke(p1: ClusterLorbeRia) {
            p1.clear()
        }
    }
}
