/*
 * Customizes Maps utility clustering for stations. Every cluster bubble uses one theme color. An
 * optional ClusterAdapter can override bucketing, labels, the minimum cluster size and a zoom
 * level above which nothing clusters. Single pins take their icons from the PinImageProvider. Zoom
 * is tracked through the camera-idle listener, so shouldRenderAsCluster uses the zoom of the last
 * settled camera, which starts at 0.
 */
package map.cluster

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

internal class StationClusterRenderer(
    context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<StationMarkerItem>,
    private val pinImageProvider: PinImageProvider,
    private val clusterAdapter: ClusterAdapter?
) : DefaultClusterRenderer<StationMarkerItem>(context, map, clusterManager) {
    private val clusterColor: Int
    private val maxClusteringZoom: Float
    private var currentZoom = 0F

    init {
        // Resolved once, and getColor returns it for every cluster size.
        clusterColor = getThemeColor(context)
        // Without an adapter the limit is Float.MAX_VALUE, so zoom never turns clustering off.
        maxClusteringZoom = clusterAdapter?.getClusterScale() ?: Float.MAX_VALUE
        // The default minimum is 4. For example, 3 nearby stations render as separate pins.
        setMinClusterSize(clusterAdapter?.getMinClusterSize() ?: 4)
        // GoogleMap keeps only one camera-idle listener, so setting another one elsewhere stops
        // these zoom updates.
        map.setOnCameraIdleListener { updateZoom(this, map) }
    }

    /**
     * The adapter sees the raw StationMarkers. If there is no adapter or it returns null, the
     * default size-based bucket is used.
     */
    override fun getBucket(cluster: Cluster<StationMarkerItem>): Int {
        val items = cluster.items
            .map { it.marker }
        return clusterAdapter?.getIconForMarkers(items) ?: super.getBucket(cluster)

    }

    /**
     * bucket is whatever getBucket produced, so buckets defined by the adapter reach its own text
     * method.
     */
    override fun getClusterText(bucket: Int): String = clusterAdapter?.getClusterText(bucket) ?: super.getClusterText(bucket)

    override fun getColor(clusterSize: Int) = clusterColor

    /**
     * The check is strictly greater. For example, with a limit of 15, zoom 16 shows every item as
     * a pin, while at exactly 15 the default rule applies.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<StationMarkerItem>): Boolean {
        if (currentZoom > maxClusteringZoom) return false
        return super.shouldRenderAsCluster(cluster)
    }

    /**
     * The icon reflects item.isActive at render time. Our fields are set before super runs.
     */
    override fun onBeforeClusterItemRendered(item: StationMarkerItem, markerOptions: MarkerOptions) {
        val icon = pinImageProvider.getPinIcon(item.marker, item.isActive)
        markerOptions.title(item.title)
        markerOptions.snippet(item.snippet)
        markerOptions.icon(icon)
        super.onBeforeClusterItemRendered(item, markerOptions)
    }

    companion object {
        /**
         * A static helper that writes the private zoom field. It runs only after camera movement
         * stops, not during gestures.
         */
        private fun updateZoom(renderer: StationClusterRenderer, map: GoogleMap) {
            renderer.currentZoom = map.cameraPosition.zoom
        }
    }
}
