/*
 * When the map is ready, fits the camera to a box that covers the southwest and northeast corners
 * of every provided item. The padding is in pixels and is applied inside the map view.
 */
package map.cluster

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLngBounds

class InitialCameraFitter(
    private val initialCameraPositionProvider: ClusterItemsProvider,
    private val padding: Int
) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {

        // If getItems() returns nothing, no point is included, and LatLngBounds.Builder.build()
        // throws IllegalStateException.
        val bounds = LatLngBounds.builder()
            .also {
                initialCameraPositionProvider.getItems().forEach { position ->
                    it.include(position.sw.toLatLng())
                    it.include(position.ne.toLatLng())
                }
            }
            .build()

        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
    }
}
