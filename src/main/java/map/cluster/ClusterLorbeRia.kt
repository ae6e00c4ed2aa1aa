/*
 * Drives a Google map through the maps-utility ClusterManager. Markers from a StationMarkerStore
 * are turned into StationMarkerItems, clustered, and drawn by StationClusterRenderer. Construction
 * wires the renderer, the click and camera listeners and the map UI settings. setAdapter registers
 * a callback that rebuilds all items each time the store notifies. The selected item survives
 * rebuilds by matching ids. Item clicks, map clicks and camera-idle positions fan out to the
 * registered listeners, and release detaches from the store.
 */
package map.cluster

import android.content.Context
import com.circlek.business.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import lorberia.StationMarkerStore
import lorberia.LorbeRia
import lorberia.LorbeRiaCameraPosition
import lorberia.LorbeRiaListener
import lorberia.LorbeRiaPadding

class ClusterLorbeRia(
    private val context: Context,
    private val itemFactory: StationItemFactory,
    private val moveCameraStrategy: CameraMover,
    private val map: com.google.android.gms.maps.GoogleMap,
    private val pinImageProvider: PinImageProvider,
    clusterAdapter: ClusterAdapter?,
) : LorbeRia {

    /**
     * Owns the clustered items. It only works because bindMap routes the map's marker clicks and
     * camera-idle events into it.
     */
    private val clusterRenderer = com.google.maps.android.clustering.ClusterManager<StationMarkerItem>(context, map)
    /**
     * Also maps an item to its drawn Marker, which updateMarkerState uses to swap icons.
     */
    private val clusterDelegate: StationClusterRenderer = StationClusterRenderer(
        context = context,
        map = map,
        clusterManager = clusterRenderer,
        pinImageProvider = pinImageProvider,
        clusterAdapter = clusterAdapter
    )
    /**
     * A set, so registering the same listener twice delivers each event once.
     */
    private val clickListeners = mutableSetOf<LorbeRiaListener>()
    private val cameraChangeListeners = mutableListOf<(LorbeRiaCameraPosition) -> Unit>()
    /**
     * Kept as one field so that release removes the same function instance that setAdapter added.
     */
    private val renderCallback: () -> Unit = { syncClusterItems() }

    private var clusterItems: List<StationMarkerItem> = emptyList()
    private var adapter: StationMarkerStore? = null
    private var selectedItem: StationMarkerItem? = null

    init {
        bindRenderer()
        bindMap()
        configureMap()
    }

    private fun configureMap() {
        val settings = map.uiSettings
        settings.setZoomControlsEnabled(false)
        settings.setCompassEnabled(true)
        settings.setIndoorLevelPickerEnabled(true)
        settings.setZoomGesturesEnabled(true)
        settings.setRotateGesturesEnabled(true)
        settings.setScrollGesturesEnabled(true)
        settings.setMyLocationButtonEnabled(true)
        settings.setMapToolbarEnabled(false)
    }

    private fun syncClusterItems() {
        // Does nothing until setAdapter has run. The rebuild creates new item objects, so the
        // previous selection is found again by id and reselected, which sets its active icon
        // again.
        val adapter = adapter ?: return
        clusterItems = adapter.getMarkers().map { itemFactory.createItem(it) }
        clusterRenderer.clearItems()
        clusterRenderer.addItems(clusterItems)
        clusterRenderer.cluster()
        selectedItem?.let { selected ->
            val restored = clusterItems.firstOrNull { it.id == selected.id }
            restored?.let(::selectItem)
        }
    }

    private fun bindRenderer() {
        clusterRenderer.setRenderer(clusterDelegate)
        // Returning true consumes the tap, so the map's default marker handling does not run.
        clusterRenderer.setOnClusterItemClickListener { item ->
            clickListeners.forEach { it.onStationSelected(item.id) }
            true
        }
        clusterRenderer.setOnClusterClickListener {
            zoomToCluster(it)
            true
        }
    }

    private fun bindMap() {
        // ClusterManager implements OnMarkerClickListener and routes each tap to the item or
        // cluster listener set in bindRenderer.
        map.setOnMarkerClickListener(clusterRenderer)
        map.setOnCameraIdleListener {
            // Reclusters for the new zoom before the listeners receive the camera state.
            clusterRenderer.onCameraIdle()
            cameraChangeListeners.forEach { it(map.cameraPosition.toCameraState()) }
        }
        map.setOnMapClickListener { position ->
            clickListeners.forEach {
                it.onMapClicked(
                    latitude = position.latitude.toFloat(),
                    longitude = position.longitude.toFloat()
                )
            }
        }
    }

    override fun selectStation(id: String) {
        selectItem(clusterItems.firstOrNull { it.id == id })
    }

    /**
     * Turns off the previous item's icon before turning on the new one, so at most one item is
     * active. Passing null only clears the selection.
     */
    private fun selectItem(item: StationMarkerItem?) {
        selectedItem?.let { updateMarkerState(it, active = false) }
        selectedItem = item
        item?.let { updateMarkerState(it, active = true) }
    }

    private fun updateMarkerState(item: StationMarkerItem, active: Boolean) {
        item.isActive = active
        // When the renderer returns no marker for the item, only the isActive flag changes.
        clusterDelegate.getMarker(item)?.setIcon(pinImageProvider.getPinIcon(item.marker, active))
    }

    override fun setListener(listener: LorbeRiaListener) {
        clickListeners.add(listener)
    }


    override fun setAdapter(adapter: StationMarkerStore) {
        this.adapter = adapter
        // Syncing right away shows the store's current markers without waiting for its first
        // notification.
        adapter.addObserver(renderCallback)
        syncClusterItems()
    }

    override fun drawPoints(points: Collection<Pair<Float, Float>>) {
        // With zero or one point the camera stays put. Two or more points build bounds that
        // include every point, padded by points_padding pixels.
        if (points.size > 1) {
            val bounds = LatLngBounds.builder()
                .apply { points.forEach { include(it.toLatLng()) } }
                .build()
            val padding = context.resources.getDimensionPixelSize(R.dimen.points_padding)
            moveCameraStrategy.moveCamera(
                map = map,
                cameraUpdate = com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds, padding)
            )
        }
    }

    override fun setPadding(padding: LorbeRiaPadding) {
        map.setPadding(
            padding.start,
            padding.top,
            padding.end,
            padding.bottom
        )
    }

    override fun clear() {
        selectItem(null)
    }

    override fun moveCamera(latitude: Float, longitude: Float) {
        val latLng = LatLng(latitude.toDouble(), longitude.toDouble())
        // Example: a current zoom of 12 becomes 15, while 17.5 stays 17.5.
        val zoom = map.cameraPosition.zoom
        // Zooms in to at least level 15 and keeps a closer zoom.
        moveCameraStrategy.moveCamera(
            map = map,
            cameraUpdate = com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
                latLng,
                if (zoom > 15f) zoom else 15f
            )
        )
    }

    override fun setMyLocationEnabled(enabled: Boolean) {
        map.setMyLocationEnabled(enabled)
    }

    /**
     * Fits every item of the tapped cluster into view with cluster_zoom_padding pixels of margin,
     * animating over 500 ms through the CameraMover.
     */
    private fun zoomToCluster(cluster: com.google.maps.android.clustering.Cluster<StationMarkerItem>) {
        val bounds = LatLngBounds.builder().apply {
            cluster.items.forEach { include(it.position) }
        }.build()
        val padding = context.resources.getDimensionPixelSize(R.dimen.cluster_zoom_padding)
        moveCameraStrategy.animateCamera(
            map = map,
            cameraUpdate = com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds, padding),
            animationTime = 500
        )
    }

    /**
     * Stops rebuilds and removes all items. Map listeners, click listeners and selectedItem stay,
     * and a later setAdapter attaches again.
     */
    fun release() {
        adapter?.removeObserver(renderCallback)
        adapter = null
        clusterRenderer.clearItems()
    }

    companion object
}
