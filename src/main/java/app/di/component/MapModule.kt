/*
 * Builds the object graph behind the map screen: each provide method returns one collaborator,
 * either built from its parameters or handed back as another type. Callers must create
 * dependencies before their dependents. For example, the LorbeRia controller comes from
 * LorbeRiaModule and must exist before the zoom proxy, the padding presenter and the selection
 * updater that take it. MapFragmentBinding, MarkerSelectionStore, MarkerRepository and
 * MapBottomSheetTracker are each taken by several methods. Presenters are gathered into composite
 * LifecycleObservers for the on-create and on-resume events. Bottom-padding, station and
 * connectivity streams are switched to the Android main thread before they are handed on.
 */
package app.di.component

import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleObserver
import buildinfo.AppBuildConfig as BuildConfig
import app.databinding.MapFragmentBinding
import features.FeatureProvider
import app.connectivity.ConnectivityMonitor
import app.location.LocationPresenter
import app.map.MapPaddingPresenter
import app.map.MapPaddingProvider
import app.map.markers.CountryBoundsProvider
import app.map.markers.defaultAnimation
import app.map.markers.MapBottomPaddingProvider
import app.map.markers.MarkerPresenter
import app.map.markers.StationSelectionController
import app.map.markers.StationsViewModel
import mapzoom.MapZoomProxy
import app.mapsheet.MapBottomSheetTracker
import app.mapsheet.MarkerSelectionPresenter
import app.mapsheet.MyLocationButtonConstraints
import app.mapsheet.ProfileViewConstraints
import app.sheet.HeightSource
import app.stations2.StationLocaleProvider
import app.stations2.StationMarkerFactory
import app.stations2.StationMarkerIconRenderer
import app.stations3.ClosestStationProvider
import app.stations3.ClosestStationSource
import app.station.map.MarkerSelectionViewModel
import com.circlek.business.R
import com.dorronex.business.map.MapFragment
import com.dorronex.business.map.interactors.ClosestStationMapAdjuster
import com.dorronex.business.map.interactors.MyLocationButtonInteractor
import com.dorronex.commons.mediator.OnCreateLifecycleCompositeMediator
import com.dorronex.commons.mediator.OnResumeLifecycleCompositeMediator
import com.dorronex.lorberia.configuration.LorbeRiaInitializer
import content.ContentRepository
import content.CountryRepository
import geo.distance.AccuracyThreshold
import geo.distance.DistanceProvider
import geo.distance.GeoDistanceCalculator
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import java.util.Locale
import location.LocationMediator
import location2.LocationAccess
import location2.LocationGate
import app.location2.LocationProvider
import markers.MarkerSelectionStore
import markers.StationMapListener
import markers.StationSelectionMapUpdater
import map.cluster.LorbeRiaModule
import navigation.DradeNorNavigator
import location.panel.LocationMediator as NoLocationInfoPanelUpdater
import onboarding.visibility.OnboardingVisibilityStore
import poi.ErrorToastHandler
import poi.MapsNavigator
import poi.PointOfInterestListener
import poi.PointOfInterestUriFactory
import dradenor.ScreenLauncher
import dradenor.DradeNorLauncher
import stations.DefaultMarkerRepository
import stations.LocaleProvider
import stations.MarkerComposer
import stations.MarkerRepository
import lorberia.StationMarkerStore
import lorberia.LorbeRia
import support.LocaleProvider as CurrentLocaleProvider
import tristate.OneShotFlag
import updateprofile.UpdateProfileDatesChecker
import updateprofile.UpdateProfileDatesStorage
import viewmodel.fragmentViewModel

/**
 * Holds no fields, so nothing is shared between calls unless the caller passes the same instance
 * to several methods.
 */
internal class MapModule {

  /**
   * The presenter built here is taken both by provideOnCreateMediator and, as the zoom handler, by
   * provideLorbeRiaInitializer, so the same instance can serve both.
   */
  fun provideMapZoomOnMarkerClickHandler(
    markersRepository: MarkerRepository,
    mapZoomProxy: MapZoomProxy,
    bottomSheetStateProvider: HeightSource,
  ): MarkerSelectionPresenter {
    return MarkerSelectionPresenter(
      markersRepository = markersRepository,
      mapZoomProxy = mapZoomProxy,
      bottomSheetStateProvider = bottomSheetStateProvider
    )
  }

  /**
   * Inside also, the bound reference binding.myLocationButton::setInteractor hands the new
   * interactor to the button. The button is therefore wired before the interactor is returned as a
   * LifecycleObserver.
   */
  fun provideMyLocationButtonInteractor(
    binding: MapFragmentBinding,
    mapZoomProxy: MapZoomProxy,
    currentLocation: LocationGate
  ): LifecycleObserver {
    return MyLocationButtonInteractor(mapZoomProxy, currentLocation)
      .also(binding.myLocationButton::setInteractor)
  }

  /**
   * The shared tracker's bottom-padding stream is observed on the main thread before the
   * constraints receive it with the binding. provideUpdateProfileButtonPaddingUpdater builds the
   * same stream for the profile view.
   */
  fun provideMyLocationButtonPaddingUpdater(
    binding: MapFragmentBinding,
    mapPaddingProvider: MapBottomSheetTracker
  ): MyLocationButtonConstraints {
    return MyLocationButtonConstraints(
      binding,
      mapPaddingProvider.observeBottomPadding().observeOn(mainThread())
    )
  }

  fun provideNearestStationSelector(
    stationSelection: MarkerSelectionStore,
    closestStationProvider: ClosestStationSource,
  ): StationSelectionController {
    // The main-thread scheduler goes in as a constructor argument rather than through observeOn on
    // a stream.
    return StationSelectionController(stationSelection, closestStationProvider, mainThread())
  }

  /**
   * Groups seven presenters into one observer for the on-create event, passed to
   * OnCreateLifecycleCompositeMediator in the order of the parameters.
   */
  fun provideOnCreateMediator(
    closestStationMapAdjuster: ClosestStationMapAdjuster,
    locationPermissionVerifier: LocationPresenter,
    stationMarkerUpdater: MarkerPresenter,
    nearestStationSelector: StationSelectionController,
    noLocationInfoPanelUpdater: NoLocationInfoPanelUpdater,
    mapZoomOnMarkerClickHandler: MarkerSelectionPresenter,
    paddingUpdater: MapPaddingPresenter,
  ): LifecycleObserver {
    return OnCreateLifecycleCompositeMediator(
      closestStationMapAdjuster,
      locationPermissionVerifier,
      stationMarkerUpdater,
      nearestStationSelector,
      noLocationInfoPanelUpdater,
      mapZoomOnMarkerClickHandler,
      paddingUpdater
    )
  }

  /**
   * The resume-time counterpart groups the map-enable updater, the two padding-constraint updaters
   * and the selection-to-map updater into one observer.
   */
  fun provideOnResumeMediator(
    mapEnableUpdater: LocationMediator,
    myLocationButtonPaddingUpdater: MyLocationButtonConstraints,
    updateProfileButtonPaddingUpdater: ProfileViewConstraints,
    stationSelectionChangeMapUpdater: StationSelectionMapUpdater
  ): LifecycleObserver {
    return OnResumeLifecycleCompositeMediator(
      mapEnableUpdater,
      myLocationButtonPaddingUpdater,
      updateProfileButtonPaddingUpdater,
      stationSelectionChangeMapUpdater
    )
  }

  fun provideDradeNorLauncher(
    mapFragment: MapFragment,
  ): ScreenLauncher {
    // requireActivity() throws IllegalStateException when the fragment is not attached, so this
    // can only run after attachment. The launcher gets the activity's fragment manager, not the
    // fragment's child manager.
    return DradeNorLauncher(mapFragment.requireActivity().supportFragmentManager)
  }

  fun provideStationSelectionChangeMapUpdater(
    markerSelection: MarkerSelectionStore,
    lorbeRia: LorbeRia
  ): StationSelectionMapUpdater {
    // The updater receives the store's selection stream rather than the store itself, together
    // with the map controller.
    return StationSelectionMapUpdater(markerSelection.observeSelection(), lorbeRia)
  }

  /**
   * The controller comes from the LorbeRiaModule built in provideMapFactory, so it is created with
   * the fragment's context.
   */
  fun provideLorbeRia(mapFactory: LorbeRiaModule): LorbeRia {
    return mapFactory.createMapController()
  }

  fun provideStationMapAdapter(): StationMarkerStore {
    return StationMarkerStore()
  }

  /**
   * The map, the marker store and the two handlers are passed in, with the selection handler
   * listed before the zoom handler. The same StationMarkerStore should go here and to
   * provideStationMarkersUpdater, which pairs it with the station stream.
   */
  fun provideLorbeRiaInitializer(
    map: LorbeRia,
    adapter: StationMarkerStore,
    zoomHandler: MarkerSelectionPresenter,
    selectionHandler: StationMapListener,
  ): LifecycleObserver {
    return LorbeRiaInitializer(
      map,
      adapter,
      listOf(selectionHandler, zoomHandler),
    )
  }

  fun provideStationMarkerComposer(): MarkerComposer {
    return MarkerComposer(stationsFactory = StationMarkerFactory())
  }

  fun provideStationMarkersUpdater(
    adapter: StationMarkerStore,
    controller: StationsViewModel,
    mapZoomProxy: MapZoomProxy
  ): MarkerPresenter {
    // Station emissions are moved to the main thread before reaching the presenter.
    return MarkerPresenter(
      markers = controller.stations.observeOn(mainThread()),
      adapter = adapter,
      mapZoomProxy = mapZoomProxy
    )
  }

  fun provideStationsLoader(
    fragment: MapFragment,
    stationsRepository: MarkerRepository,
    stationSelection: MarkerSelectionStore
  ): MarkerSelectionViewModel {
    // Obtained through fragmentViewModel, where recycleAction calls dispose() on the view model.
    // The selection stream comes from the MarkerSelectionStore that provideStationSelection
    // obtains.
    return fragmentViewModel(
      fragment,
      creation = {
        MarkerSelectionViewModel(
          stationsRepository = stationsRepository,
          selectedStation = stationSelection.observeSelection()
        )
      },
      recycleAction = { it.dispose() },
      MarkerSelectionViewModel::class.java
    )
  }

  /**
   * recycleAction is a no-op here, unlike the other two fragmentViewModel calls, so nothing is
   * released when the store is recycled.
   */
  fun provideStationSelection(mapFragment: MapFragment): MarkerSelectionStore {
    return fragmentViewModel(
      mapFragment,
      creation = { MarkerSelectionStore() },
      recycleAction = {},
      MarkerSelectionStore::class.java
    )
  }

  fun provideUpdateProfilePromptManager(updateProfileDatesStorage: UpdateProfileDatesStorage): UpdateProfileDatesChecker {
    return UpdateProfileDatesChecker(updateProfileDatesStorage)
  }

  /**
   * Language is derived from each emitted locale with Locale.getLanguage; a locale for German in
   * Austria gives de. Countries is a single emission of the build-time array, sorted in natural
   * order, so an array of B, A becomes the list A, B.
   */
  fun provideB2bLocaleProvider(currentLocaleProvider: CurrentLocaleProvider): StationLocaleProvider {
    return StationLocaleProvider(
      language = currentLocaleProvider.observeLocale().map(Locale::getLanguage),
      countries = Observable.just(BuildConfig.COUNTRIES.asList().sorted())
    )
  }

  /**
   * The locale provider is wrapped on its own in an on-create mediator, separate from the one
   * built by provideOnCreateMediator.
   */
  fun provideB2bLocaleMediator(
    b2BLocaleProvider: StationLocaleProvider
  ): LifecycleObserver {
    return OnCreateLifecycleCompositeMediator(b2BLocaleProvider)
  }

  /**
   * Returns the tracker itself, so HeightSource consumers and padding consumers work on the same
   * MapBottomSheetTracker instance.
   */
  fun provideBottomSheetStateProvider(
    mapViewPaddingUpdater: MapBottomSheetTracker
  ): HeightSource {
    return mapViewPaddingUpdater
  }

  fun provideClosestStationMapAdjuster(
    closestStationProvider: ClosestStationSource,
    mapZoomProxy: MapZoomProxy
  ): ClosestStationMapAdjuster {
    // As with the selection controller, the main-thread scheduler is passed in rather than applied
    // with observeOn.
    return ClosestStationMapAdjuster(closestStationProvider, mapZoomProxy, mainThread())
  }

  /**
   * Parameter names differ from constructor names: the location provider goes in as
   * currentLocation and the AccuracyThreshold as stationLocationMatcher.
   */
  fun provideClosestStationProvider(
    stationsMarkersRepository: MarkerRepository,
    locationProvider: LocationProvider,
    distanceCalculator: DistanceProvider,
    locationMatcher: AccuracyThreshold
  ): ClosestStationSource {
    return ClosestStationProvider(
      stationsRepository = stationsMarkersRepository,
      distanceCalculator = distanceCalculator,
      currentLocation = locationProvider,
      stationLocationMatcher = locationMatcher
    )
  }

  fun provideUpdateProfileButtonPaddingUpdater(
    binding: MapFragmentBinding,
    mapPaddingProvider: MapBottomSheetTracker
  ): ProfileViewConstraints {
    return ProfileViewConstraints(binding, mapPaddingProvider.observeBottomPadding().observeOn(mainThread()))
  }

  /**
   * The CountryRepository is passed as stationsRepository and the ContentRepository as
   * featuresRepository. Markers are built by the MarkerComposer from provideStationMarkerComposer.
   */
  fun provideStationsMarkersRepository(
    stationsRepository: CountryRepository,
    featuresRepository: ContentRepository,
    stationMarkerComposer: MarkerComposer,
    localeProvider: LocaleProvider
  ): MarkerRepository {
    return DefaultMarkerRepository(
      localeProvider = localeProvider,
      stationsRepository = stationsRepository,
      featuresRepository = featuresRepository,
      markerComposer = stationMarkerComposer
    )
  }

  fun provideDistanceCalculator(): DistanceProvider {
    return GeoDistanceCalculator()
  }

  fun provideDeepLinkHandler(
    dradeNorLauncher: ScreenLauncher
  ): DradeNorNavigator {
    return DradeNorNavigator(dradeNorLauncher)
  }

  fun provideUriNavigator(
    context: Context,
    uriFactory: PointOfInterestUriFactory
  ): PointOfInterestListener {
    // A new ErrorToastHandler is built on the same context for each navigator created here.
    return MapsNavigator(context, ErrorToastHandler(context), uriFactory)
  }

  fun provideUriFactory(): PointOfInterestUriFactory {
    return PointOfInterestUriFactory()
  }

  /**
   * requireContext() throws when the fragment is not attached, so the module can only be built
   * after attachment. The same context serves the module and the icon renderer.
   */
  fun provideMapFactory(mapFragment: MapFragment): LorbeRiaModule {
    return LorbeRiaModule(
      context = mapFragment.requireContext(),
      StationMarkerIconRenderer(mapFragment.requireContext()),
      defaultAnimation(),
      CountryBoundsProvider()
    )
  }

  fun provideMapViewLifecycleObserver(
    binding: MapFragmentBinding,
    mapFragment: MapFragment,
    mapFactory: LorbeRiaModule
  ): LifecycleObserver {
    // The padding is read from a dimension resource as whole pixels with getDimensionPixelSize,
    // then passed to the map view observer with the flag set to true.
    val stationsPadding = mapFragment.requireContext().resources.getDimensionPixelSize(R.dimen.map_zoom_stations_padding)
    return mapFactory.createLifecycleObserver(binding.mapView, stationsPadding, true)
  }

  fun provideMapEnableUpdater(map: LorbeRia, locationAccess: LocationAccess): LocationMediator {
    return LocationMediator(map, locationAccess)
  }

  fun provideMapFragmentBinding(mapFragment: MapFragment): MapFragmentBinding {
    // Inflated without a parent view, so the binding is not attached to any container here.
    return MapFragmentBinding.inflate(LayoutInflater.from(mapFragment.requireContext()))
  }

  fun provideLocaleProvider(
    b2BLocaleProvider: StationLocaleProvider
  ): LocaleProvider {
    // Returns the StationLocaleProvider itself, so LocaleProvider consumers and the locale
    // mediator can share one instance.
    return b2BLocaleProvider
  }

  fun provideLocationMatcher(): AccuracyThreshold {
    return AccuracyThreshold()
  }

  fun provideLocationPermissionVerifier(
    currentLocationProvider: LocationGate,
    locationRequestStatusHolder: OneShotFlag
  ): LocationPresenter {
    return LocationPresenter(currentLocationProvider, locationRequestStatusHolder)
  }

  fun provideMapPaddingProvider(
    mapViewPaddingUpdater: MapBottomSheetTracker
  ): MapPaddingProvider {
    // A separate copy of the tracker's bottom-padding stream is moved to the main thread before
    // MapPaddingPresenter receives it alongside the map controller.
    return MapBottomPaddingProvider(mapViewPaddingUpdater.observeBottomPadding().observeOn(mainThread()))
  }

  fun provideMapPaddingUpdater(
    mapPaddingProvider: MapPaddingProvider,
    lorbeRia: LorbeRia
  ): MapPaddingPresenter {
    return MapPaddingPresenter(mapPaddingProvider, lorbeRia)
  }

  fun provideStationMarkerController(
    fragment: MapFragment,
    stationsRepository: MarkerRepository,
    connectivityManager: ConnectivityMonitor,
    updateProfilePromptManager: UpdateProfileDatesChecker,
    onboardingVisibility: OnboardingVisibilityStore,
    featureProvider: FeatureProvider
  ): StationsViewModel {
    // recycleAction calls clear() on the view model, and connectivity changes are delivered on the
    // main thread.
    return fragmentViewModel(
      fragment,
      creation = {
        StationsViewModel(
          repository = stationsRepository,
          updateProfilePromptManager = updateProfilePromptManager,
          onboardingVisibility = onboardingVisibility,
          featureProvider = featureProvider,
          connectivityStatus = connectivityManager.observeConnectivity().observeOn(mainThread())
        )
      },
      recycleAction = { it.clear() },
      StationsViewModel::class.java
    )
  }

  fun provideStationSelectionHandler(
    stationSelection: MarkerSelectionStore
  ): StationMapListener {
    return StationMapListener(stationSelection)
  }

  /**
   * The tracker is built from the binding alone. provideBottomSheetStateProvider,
   * provideMapPaddingProvider and both button padding updaters take it.
   */
  fun provideMapViewPaddingUpdater(mapFragmentBinding: MapFragmentBinding): MapBottomSheetTracker {
    return MapBottomSheetTracker(mapFragmentBinding)
  }

  /**
   * The proxy wraps the map controller; the marker presenter, the selection presenter, the
   * location button interactor and the closest-station adjuster all take a MapZoomProxy.
   */
  fun provideLorbeRiaZoomProxy(lorbeRia: LorbeRia): MapZoomProxy {
    return MapZoomProxy(lorbeRia)
  }
}
