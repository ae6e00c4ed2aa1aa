/*
 * Applies camera updates to a GoogleMap and does nothing when the map is null. Both methods
 * animate; animateCamera uses the given duration and no callback.
 */
package map.cluster

class GoogleMapCameraStrategy : CameraMover {

    override fun animateCamera(
        map: com.google.android.gms.maps.GoogleMap?,
        cameraUpdate: com.google.android.gms.maps.CameraUpdate,
        animationTime: Int
    ) {
        map?.animateCamera(cameraUpdate, animationTime, null)
    }

    override fun moveCamera(map: com.google.android.gms.maps.GoogleMap?, cameraUpdate: com.google.android.gms.maps.CameraUpdate) {
        map?.animateCamera(cameraUpdate)
    }
}
