/*
 * Turns an icon name chosen by a subclass into a drawable resource id, then into a map
 * BitmapDescriptor.
 */
package map.cluster

import android.content.Context
import app.extensions.getDrawableResId
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import markers.StationMarker

abstract class ResourcePinImageProvider(private val context: Context) : PinImageProvider {

    override fun getPinIcon(marker: StationMarker, active: Boolean): BitmapDescriptor {
        val iconName = getIconName(marker, active)
        val drawableId = context.getDrawableResId(iconName)
        return BitmapDescriptorFactory.fromResource(drawableId)
    }

    /**
     * Called on every getPinIcon. The returned name is the only input to the drawable lookup, so
     * different states need different names.
     */
    abstract fun getIconName(marker: StationMarker, active: Boolean): String

}
