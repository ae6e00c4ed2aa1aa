package map.cluster

import com.circlek.business.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The camera rules of the clustered map (ClusterLorbeRia, with the app's animated camera mover): centring on a
 * station zooms in to street level but keeps a closer zoom; fitting points needs two or more and pads them.
 * Google's map can't run here, so the map's delegate records what it is told.
 */
@RunWith(RobolectricTestRunner::class)
class CameraRulesTest {

    private val context = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<String>()

    /** An interface whose calls go to [answer]; it names itself [label]. */
    private fun <T> recorder(type: Class<T>, label: String = type.simpleName, answer: (String, Array<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
            when (method.name) {
                "toString" -> label
                "hashCode" -> System.identityHashCode(self)
                "equals" -> self === args?.get(0)
                else -> answer(method.name, args ?: emptyArray()) ?: defaultOf(method.returnType)
            }
        })

    private fun defaultOf(type: Class<*>): Any? = when {
        type == java.lang.Boolean.TYPE -> false
        type == Integer.TYPE -> 0
        type == java.lang.Float.TYPE -> 0f
        type.isInterface && type.name.startsWith("com.google.android.gms.maps.internal.IUiSettings") -> recorder(type) { _, _ -> null }
        else -> null
    }

    private fun LatLng.text() = "%.2f,%.2f".format(latitude, longitude)

    /** A clustered map whose camera stands at [zoom]. */
    private fun map(zoom: Float): ClusterLorbeRia {
        CameraUpdateFactory.zza(recorder(ICameraUpdateFactoryDelegate::class.java) { name, args ->
            val wrapper = com.google.android.gms.dynamic.IObjectWrapper::class.java
            when (name) {
                "newLatLngZoom" -> recorder(wrapper, "zoom ${(args[0] as LatLng).text()} ${args[1]}") { _, _ -> null }
                "newLatLngBounds" -> (args[0] as LatLngBounds).let {
                    recorder(wrapper, "bounds ${it.southwest.text()} ${it.northeast.text()} ${args[1]}") { _, _ -> null }
                }
                else -> null
            }
        })
        val delegate = recorder(IGoogleMapDelegate::class.java) { name, args ->
            when (name) {
                "getCameraPosition" -> CameraPosition(LatLng(59.0, 18.0), zoom, 0f, 0f)
                "getUiSettings" -> defaultOf(IGoogleMapDelegate::class.java.getMethod("getUiSettings").returnType)
                "moveCamera", "animateCamera", "animateCameraWithDurationAndCallback" ->
                    null.also { calls += "$name ${args.filterNotNull().joinToString(" ")}" }
                else -> null
            }
        }
        val pins = object : PinImageProvider {
            override fun getPinIcon(marker: markers.StationMarker, active: Boolean) = throw AssertionError("no pins drawn here")
        }
        return ClusterLorbeRia(context, StationItemFactory(), GoogleMapCameraStrategy(), GoogleMap(delegate), pins, null)
    }

    @Test
    fun cameraRules() {
        // Centring zooms in to at least street level (15) and keeps a closer zoom.
        map(zoom = 12f).moveCamera(59.33f, 18.06f)
        map(zoom = 17f).moveCamera(59.33f, 18.06f)
        assertEquals(listOf("animateCamera zoom 59.33,18.06 15.0", "animateCamera zoom 59.33,18.06 17.0"), calls)

        // Fitting points: one point leaves the camera, two or more are fitted with the points' padding.
        calls.clear()
        val map = map(zoom = 12f)
        map.drawPoints(listOf(59.33f to 18.06f))
        assertEquals(emptyList<String>(), calls)
        map.drawPoints(listOf(59.33f to 18.06f, 57.70f to 11.97f))
        val padding = context.resources.getDimensionPixelSize(R.dimen.points_padding)
        assertEquals(listOf("animateCamera bounds 57.70,11.97 59.33,18.06 $padding"), calls)
    }
}
