/*
 * A CameraMover that never animates: both calls jump straight to the update, and a null map makes
 * each call do nothing.
 */
package map.cluster

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap

internal class InstantCameraMover : CameraMover {
    /**
     * animationTime is ignored, so callers asking for animation still get an immediate move.
     */
    override fun animateCamera(map: GoogleMap?, cameraUpdate: CameraUpdate, animationTime: Int) {
        map?.moveCamera(cameraUpdate)
    }

    override fun moveCamera(map: GoogleMap?, cameraUpdate: CameraUpdate) {
        map?.moveCamera(cameraUpdate)
    }
}
