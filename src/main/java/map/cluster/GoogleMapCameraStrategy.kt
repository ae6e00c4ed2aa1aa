package map.cluster

class GoogleMapCameraStrategy : CameraMover {

    override fun animateCamera(
        map: yi.c_2?,
        cameraUpdate: yi.a_2,
        animationTime: Int
    ) {
        // With a null map the call does nothing.
        map?.c(cameraUpdate, animationTime, null)
    }

    override fun moveCamera(map: yi.c_2?, cameraUpdate: yi.a_2) {
        map?.b(cameraUpdate)
    }
}
