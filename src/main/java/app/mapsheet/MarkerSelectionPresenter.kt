/*
 * Zooms the map to a selected station once the bottom sheet reports state 6. While mediating, the
 * latest marker list from the repository is cached. A selection then waits for state 6 from
 * heightChanges, pauses 300 ms and zooms to the cached marker with the matching id. Only one
 * pending zoom exists at a time, and a new selection, a map tap or stopMediate cancels it.
 */
package app.mapsheet

import app.sheet.HeightSource
import content.Resource
import rx.addDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import mapzoom.MapZoomProxy
import markers.Marker
import mediator.DisposableMediator
import stations.MarkerRepository
import lorberia.LorbeRiaListener

class MarkerSelectionPresenter(
    private val markersRepository: MarkerRepository,
    private val mapZoomProxy: MapZoomProxy,
    private val bottomSheetStateProvider: HeightSource
) : DisposableMediator(), LorbeRiaListener {

    private var selectedMarkers: Resource<List<Marker>>? = null
    private var markerSelectionDisposable: Disposable? = null

    override fun startMediate() {
        super.startMediate()
        disposables.addDisposable(
            markersRepository
                .markers()
                .subscribe({ selectedMarkers = it }, { timber.log.Timber.e(it) })
        )
    }

    override fun stopMediate() {
        super.stopMediate()
        markerSelectionDisposable?.dispose()
    }

    override fun onStationSelected(id: String) {
        markerSelectionDisposable?.dispose()
        // delay runs on RxJava's computation scheduler by default, so observeOn moves the zoom
        // back to the main thread.
        markerSelectionDisposable = bottomSheetStateProvider.heightChanges()
            .filter { it == 6 }
            .delay(300, TimeUnit.MILLISECONDS)
            .take(1)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The cache is read when the zoom fires, not at selection time; a null cache,
                    // null data or an unknown id skips the zoom.
                    selectedMarkers
                        ?.data
                        ?.find {
                            it.id == id
                        }?.let {
                            mapZoomProxy.zoomTo(
                                latitude = it.latitude,
                                longitude = it.longitude,
                                durationInMilliSeconds = 1000
                            )
                        }
                },
                { timber.log.Timber.e(it) }
            )
    }

    override fun onMapClicked(latitude: Float, longitude: Float) {
        // A tap on the map cancels a pending zoom.
        markerSelectionDisposable?.dispose()
    }
}
