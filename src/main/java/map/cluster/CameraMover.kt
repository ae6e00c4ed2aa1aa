/*
 * Abstracts how the camera changes, so callers can pick animated or instant moves. Both methods
 * take a nullable map, so implementations must cope with there being no map.
 */
package map.cluster

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap

interface CameraMover {
    fun animateCamera(map: GoogleMap?, cameraUpdate: CameraUpdate, animationTime: Int)
    fun moveCamera(map: GoogleMap?, cameraUpdate: CameraUpdate)

}
