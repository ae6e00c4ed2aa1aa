/*
 * Ties a MapView to an AndroidX lifecycle and hands the map to the cluster holder and the camera
 * fitter only once the map has loaded and the view has been laid out. onCreate creates the view
 * and subscribes to a zip of two one-shot sources: the getMapAsync callback and the first global
 * layout pass. Pause and resume are forwarded to the view. On destroy the subscription is
 * disposed, clusters are cleared and the view is destroyed.
 */
package com.dorronex.googlestationsmap

import android.content.res.Configuration
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.MapStyleOptions
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import map.cluster.ClusterMapHolder
import map.cluster.InitialCameraFitter
import cluster.MapStyleRes
import logging.Logger

class GoogleLorbeRiaInitializer(
        private val mapView: MapView,
        private val lorbeRia: ClusterMapHolder,
        private val cameraInitializer: InitialCameraFitter,
        private val isDarkModeEnabled: Boolean) : LifecycleObserver {

    /**
     * Set by onCreate and disposed in stopMediate, so a map or layout signal arriving after
     * destroy is dropped; it stays null if ON_DESTROY comes without ON_CREATE.
     */
    private var disposable: Disposable? = null

    // Emits the map only once it is ready and the view has been laid out
    private fun observeMapReady(mapView: MapView): Single<GoogleMap> {
        // zip emits only after both sources succeed and keeps just the map, dropping the laid-out
        // MapView. An error from either source goes to the logging handler in onCreate.
        return Single.zip(observeMapLoaded(mapView), observeLayoutReady(mapView), BiFunction { gmap: GoogleMap, _: MapView -> gmap })
    }

    private fun observeLayoutReady(mapView: MapView): Single<MapView> {
        return Single.create { emitter -> registerLayoutListener(mapView, emitter) }
    }

    private fun registerLayoutListener(mapView: MapView, emitter: SingleEmitter<MapView>) {
        mapView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on the first layout pass, so later layouts neither
                // emit nor keep it registered.
                mapView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Skips emitting once the subscriber has been disposed, for example when destroy
                // happens before the first layout.
                if (!emitter.isDisposed) {
                    emitter.onSuccess(mapView)
                }
            }
        })
    }

    private fun observeMapLoaded(mapView: MapView): Single<GoogleMap> {
        return Single.create { emitter -> requestMap(mapView,emitter) }
    }

    private fun requestMap(mapView: MapView,emitter: SingleEmitter<GoogleMap>) {
        mapView.getMapAsync { googleMap -> emitMapIfActive(emitter, googleMap) }
    }

    private fun emitMapIfActive(emitter: SingleEmitter<GoogleMap>, googleMap: GoogleMap) {
        if (!emitter.isDisposed) {
            emitter.onSuccess(googleMap)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // No saved state is passed, and the view is created before subscribing, which leads to
        // getMapAsync being requested.
        mapView.onCreate(null)
        disposable = observeMapReady(mapView)
                .subscribe(
                        { googleMap ->
                            lorbeRia.onMapReady(googleMap)
                            // The cluster holder receives the map before the camera fitter does.
                            cameraInitializer.onMapReady(googleMap)
                            // The dark style needs both the constructor flag and the system night
                            // mode; with the flag off, the configuration is not read.
                            if (isDarkModeEnabled) {
                                // Masking uiMode keeps only the night bits. If resources is null,
                                // the chain yields null, which is not equal to UI_MODE_NIGHT_YES,
                                // so no style is set.
                                val isDarkModeActive = mapView.context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                                if (isDarkModeActive) {
                                    googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(mapView.context, MapStyleRes.darkMapStyle))
                                }
                            }
                        },
                        { throwable ->
                            Logger.e(throwable, "Cannot get map")
                        })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        mapView.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        mapView.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun stopMediate() {
        // Disposing first stops any pending emission before clusters are cleared and the view is
        // torn down.
        disposable?.dispose()
        lorbeRia.clearClusters()
        mapView.onDestroy()
    }
}
