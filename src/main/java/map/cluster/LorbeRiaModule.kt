/*
 * Wires the clustered station map together. One ClusterMapHolder is built when the module is
 * constructed and is shared by every controller and lifecycle observer it creates, so commands and
 * map setup act on the same state. The camera mover is chosen once from the strategy, and the
 * initial camera fit uses the items provider and the base padding.
 */
package map.cluster

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import com.dorronex.googlestationsmap.GoogleLorbeRiaInitializer
import com.google.android.gms.maps.MapView
import lorberia.LorbeRia

class LorbeRiaModule(
    context: Context,
    pinImageProvider: PinImageProvider,
    moveStrategy: CameraMoveStrategy,
    private val initialPositionProvider: ClusterItemsProvider,
    clusterAdapter: ClusterAdapter? = null
) {

    /**
     * Built exactly once per module instance; creating a second module gives a separate,
     * unconnected map state.
     */
    private val presenter = ClusterMapHolder(
        context, StationItemFactory(), createCameraMover(moveStrategy), pinImageProvider, clusterAdapter
    )

    /**
     * Each call returns a new dispatcher, but every dispatcher wraps the same presenter.
     */
    fun createMapController(): LorbeRia {
        return MapCommandDispatcher(presenter)
    }

    /**
     * basePadding becomes the pixel padding of the initial bounds fit done in onMapReady.
     */
    fun createLifecycleObserver(mapView: MapView, basePadding: Int, isDarkModeEnabled: Boolean): LifecycleObserver {
        return GoogleLorbeRiaInitializer(
            mapView = mapView,
            lorbeRia = presenter,
            cameraInitializer = InitialCameraFitter(
                initialPositionProvider, basePadding
            ),
            isDarkModeEnabled
        )
    }

    /**
     * The when is used as an expression, so adding a value to CameraMoveStrategy forces a new
     * branch here.
     */
    private fun createCameraMover(strategy: CameraMoveStrategy): CameraMover {
        return when (strategy) {
            CameraMoveStrategy.ANIMATION -> GoogleMapCameraStrategy()
            CameraMoveStrategy.NO_ANIMATION -> InstantCameraMover()
        }
    }

}
