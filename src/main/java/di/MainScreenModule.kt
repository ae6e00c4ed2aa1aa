/*
 * Wires the main screen's location services for the whole activity and the map fragment's graph
 * for each fragment. MainScreenActivityModule combines a permission view, a settings check and a
 * location data source, all built from the activity, into one LocationGate and one LocationAccess
 * per activity. It also registers a factory that builds a MapFragmentSubcomponent each time a
 * MapFragment is injected. Inside that subcomponent, MapFragmentParts builds the view binding,
 * map, marker repository and panels from those shared location objects, then bundles them into
 * LifecycleObserver and LoginAction sets that the fragment receives whole. Most bodies only
 * forward to MapModule, MapModule2, LocationModule and LocationHelpersModule, so the scopes and
 * set contributions here decide which objects are shared.
 */
package di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import app.connectivity.ConnectivityMonitor
import app.databinding.MapFragmentBinding
import app.di.main.LocationHelpersModule
import app.di.main.LocationModule
import app.di.component.MapFragmentInjector
import app.di.component.MapModule
import app.di.component.MapModule2
import app.location.LocationPresenter
import app.location.settings.LocationSettingsChecker
import app.location.settings.PlayLocationSettingsClient
import app.location2.LocationProvider
import app.location3.ActivityResultProvider
import app.location3.ActivityResultStream
import app.location3.LocationAvailability2
import app.location3.LocationAvailabilityManager
import app.location3.LocationStateProvider
import app.location3.LocationStatusHelper
import app.map.MapPaddingPresenter
import app.map.MapPaddingProvider
import app.map.markers.MarkerPresenter
import app.map.markers.StationSelectionController
import app.map.markers.StationsViewModel
import app.mapsheet.MapBottomSheetTracker
import app.mapsheet.MarkerSelectionPresenter
import app.mapsheet.MyLocationButtonConstraints
import app.mapsheet.ProfileViewConstraints
import app.permissions.LocationPermissionTexts
import app.sheet.HeightSource
import app.stations2.StationLocaleProvider
import app.stations3.ClosestStationSource
import brilevik.LocationRedirectionDialogFactory
import com.dorronex.business.main.MainActivity
import com.dorronex.business.map.MapFragment
import com.dorronex.business.map.interactors.ClosestStationMapAdjuster
import connectivity.ConnectivityViewModel
import content.ContentRepository
import content.CountryRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector
import dagger.hilt.android.scopes.ActivityScoped
import dagger.hilt.android.scopes.FragmentScoped
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import dradenor.ScreenLauncher
import feature.location.LocationPermissionPresenter
import feature.location.LocationPermissionView
import feature.location.PermissionResultProvider
import features.FeatureProvider
import geo.distance.AccuracyThreshold
import geo.distance.DistanceProvider
import location.LocationMediator
import location.fused.LocationDataSource
import location.fused.LocationErrorMapper
import location.fused.PlayLocationClientImpl
import location.panel.LocationViewModel
import location.resolve.LocationResolver
import location2.DefaultCurrentLocation
import location2.LocationAccess
import location2.LocationAccessImpl
import location2.LocationGate
import login.LoginAction
import lorberia.LorbeRia
import lorberia.StationMarkerStore
import map.cluster.LorbeRiaModule
import mapzoom.MapZoomProxy
import markers.MarkerSelectionStore
import markers.StationMapListener
import markers.StationSelectionMapUpdater
import navigation.DradeNorNavigator
import onboarding.visibility.OnboardingVisibilityStore
import stations.MarkerComposer
import stations.MarkerRepository
import support.LocaleProvider
import tristate.OneShotFlag
import updateprofile.UpdateProfileDatesChecker
import updateprofile.UpdateProfileDatesStorage

/**
 * Area A12 in the app's graph: the main screen. MainScreenActivityModule holds what the activity that
 * hosts the map gives it (the location gate, permission and activity results, as app/di/main
 * LocationModule and LocationHelpersModule build them for MainActivity) and the map fragment's
 * injector, whose parts come from app/di/component MapModule and MapModule2; MainActivity's injector
 * (di/MainActivityModule) includes it. The connectivity monitor, the locale and the update-profile
 * dates come from app/di2 CoreModule.
 */
@Module(subcomponents = [MapFragmentSubcomponent::class])
abstract class MainScreenActivityModule {

    @Binds
    @IntoMap
    @ClassKey(MapFragment::class)
    abstract fun bindMapFragmentInjector(factory: MapFragmentSubcomponent.Factory): AndroidInjector.Factory<*>

    // The location parts as app/di/main LocationModule and LocationHelpersModule build them for MainActivity.
    companion object {
        // Plain instances used only as factories, not installed as Dagger modules. The providers
        // below call into them, and the scope annotations here, not theirs, decide how often a
        // result is built.
        private val location = LocationModule()
        private val helpers = LocationHelpersModule()

        // One stream per activity, taken from the helpers module's status-helper factory method.
        @Provides
        @ActivityScoped
        fun provideActivityResultStream(): ActivityResultStream = helpers.provideLocationStatusHelper()

        // Activity-scoped so that the permission view below and any other consumer in the activity
        // read results from the same provider.
        @Provides
        @ActivityScoped
        fun providePermissionResultProvider(): PermissionResultProvider = helpers.provideRequestPermissionResultProvider()

        // Needs MainActivity itself rather than any AppCompatActivity. It is built once per
        // activity and shared by the gate, LocationAccess and the map fragment's permission
        // updater.
        @Provides
        @ActivityScoped
        fun provideLocationPermission(activity: MainActivity, results: PermissionResultProvider): LocationPermissionView =
            helpers.provideLocationPermission(activity, results)

        // Constructed directly here and scoped to the activity, so the settings check and
        // LocationAccess receive the same helper.
        @Provides
        @ActivityScoped
        fun provideLocationStatusHelper(activity: AppCompatActivity): LocationStatusHelper = LocationStatusHelper(activity)

        // Unscoped, so a new provider is built for each injection; the activity-scoped settings
        // check below requests it only once per activity.
        @Provides
        fun provideLocationStateProvider(activity: MainActivity): LocationStateProvider =
            location.provideLocationStateProvider(activity)

        // Combines the state provider and the status helper into the settings check that both the
        // gate and LocationAccess consume.
        @Provides
        @ActivityScoped
        fun provideLocationSettings(
            activity: MainActivity,
            locationStateProvider: LocationStateProvider,
            locationStatusHelper: LocationStatusHelper
        ): LocationAvailability2 = location.provideLocationSettings(activity, locationStateProvider, locationStatusHelper)

        // The single location data source per activity; the gate and LocationProvider both read
        // from it.
        @Provides
        @ActivityScoped
        fun provideLocationDataSource(activity: MainActivity): LocationDataSource = location.provideGmsLocationProvider(activity)

        // Combines permission, settings and data source into one gate per activity. The map
        // fragment's LocationPresenter and its my-location button observer both take this same
        // instance.
        @Provides
        @ActivityScoped
        fun provideLocationGate(
            permission: LocationPermissionView,
            settings: LocationAvailability2,
            source: LocationDataSource
        ): LocationGate = location.provideLocationFetcher(permission, settings, source)

        // Shares the permission view and settings check with the gate, so both see one permission
        // and settings state. On the fragment side, this access is used by the map-enable updater,
        // the no-location panel updater and the location events presenter.
        @Provides
        @ActivityScoped
        fun provideLocationAccess(
            helper: LocationStatusHelper,
            permission: LocationPermissionView,
            settings: LocationAvailability2
        ): LocationAccess = helpers.provideLocationAccess(helper, permission, settings)

        // Unscoped adapter over the shared source and access. The location module takes the source
        // first, then the access.
        @Provides
        fun provideLocationProvider(access: LocationAccess, source: LocationDataSource): LocationProvider =
            location.provideLocationAccessAdapter(source, access)

        // Activity-scoped, so every LocationPresenter built in this activity shares one flag, and
        // its state outlives a recreated map fragment.
        @Provides
        @ActivityScoped
        fun provideLocationRequestFlag(): OneShotFlag = OneShotFlag()
    }
}

/**
 * One instance per injected MapFragment. Its bindings can also draw on the parent activity
 * component, which supplies LocationGate, LocationAccess, OneShotFlag and the permission view.
 */
@FragmentScoped
@Subcomponent(modules = [MapFragmentParts::class, StationSheetParts::class, MapCompaniesParts::class])
interface MapFragmentSubcomponent : MapFragmentInjector {
    /**
     * Bound into the activity's class-keyed injector map above. The MapFragment passed to create
     * becomes injectable inside this subcomponent.
     */
    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<MapFragment>
}

/** The map fragment's parts, from app/di/component MapModule and MapModule2. */
@Module
object MapFragmentParts {
    /**
     * map supplies the map, markers, location presenters and lifecycle pieces; panels supplies the
     * no-internet and no-location panels.
     */
    private val map = MapModule()
    private val panels = MapModule2()

    /**
     * One view binding per fragment; the tracker, both button constraints, both info panels and
     * the companies parts all take this same binding.
     */
    @Provides @FragmentScoped
    fun provideBinding(fragment: MapFragment): MapFragmentBinding = map.provideMapFragmentBinding(fragment)

    /**
     * Fragment-scoped, so the height source, the padding provider and both button constraint
     * objects follow one tracker.
     */
    @Provides @FragmentScoped
    fun provideTracker(binding: MapFragmentBinding): MapBottomSheetTracker = map.provideMapViewPaddingUpdater(binding)

    /**
     * Unscoped view of the tracker as a HeightSource, consumed by MarkerSelectionPresenter.
     */
    @Provides
    fun provideHeightSource(tracker: MapBottomSheetTracker): HeightSource = map.provideBottomSheetStateProvider(tracker)

    /**
     * The map factory is used both to build LorbeRia and by the map-view lifecycle observer;
     * fragment scope gives both the same factory.
     */
    @Provides @FragmentScoped
    fun provideMapFactory(fragment: MapFragment): LorbeRiaModule = map.provideMapFactory(fragment)

    /**
     * One LorbeRia per fragment, shared by the zoom proxy, padding presenter, map-enable updater,
     * selection map updater and the initializer observer.
     */
    @Provides @FragmentScoped
    fun provideLorbeRia(factory: LorbeRiaModule): LorbeRia = map.provideLorbeRia(factory)

    @Provides @FragmentScoped
    fun provideZoomProxy(lorbeRia: LorbeRia): MapZoomProxy = map.provideLorbeRiaZoomProxy(lorbeRia)

    /**
     * Fragment-scoped store shared by the LorbeRia initializer and MarkerPresenter.
     */
    @Provides @FragmentScoped
    fun provideMarkerStore(): StationMarkerStore = map.provideStationMapAdapter()

    /**
     * Unscoped; the fragment-scoped marker repository requests it once per fragment.
     */
    @Provides
    fun provideMarkerComposer(): MarkerComposer = map.provideStationMarkerComposer()

    /**
     * Turns the app-wide support.LocaleProvider into a station locale provider. It is
     * fragment-scoped so that the stations locale below and the locale mediator observer read the
     * same instance.
     */
    @Provides @FragmentScoped
    fun provideStationLocaleProvider(locale: LocaleProvider): StationLocaleProvider = map.provideB2bLocaleProvider(locale)

    /**
     * Returns stations.LocaleProvider, written fully qualified because support.LocaleProvider is
     * imported under the same simple name.
     */
    @Provides
    fun provideStationsLocale(provider: StationLocaleProvider): stations.LocaleProvider = map.provideLocaleProvider(provider)

    /**
     * Fragment-scoped so that StationsViewModel, MarkerSelectionPresenter and every
     * ClosestStationSource see one set of markers. Countries and content come from the parent
     * graph.
     */
    @Provides @FragmentScoped
    fun provideMarkerRepository(
        countries: CountryRepository,
        features: ContentRepository,
        composer: MarkerComposer,
        locale: stations.LocaleProvider
    ): MarkerRepository = map.provideStationsMarkersRepository(countries, features, composer, locale)

    /**
     * Unscoped: the selection listener, the nearest-station selector and the selection map updater
     * each get a store built from the same fragment.
     */
    @Provides
    fun provideSelection(fragment: MapFragment): MarkerSelectionStore = map.provideStationSelection(fragment)

    @Provides
    fun provideSelectionListener(selection: MarkerSelectionStore): StationMapListener = map.provideStationSelectionHandler(selection)

    /**
     * The storage comes from the parent graph; in this module the checker feeds StationsViewModel.
     */
    @Provides
    fun provideUpdateProfileDatesChecker(storage: UpdateProfileDatesStorage): UpdateProfileDatesChecker =
        map.provideUpdateProfilePromptManager(storage)

    /**
     * Unscoped. Its consumer here is MarkerPresenter, and each injection calls the map module
     * again with the same fragment, repository and monitors.
     */
    @Provides
    fun provideStationsViewModel(
        fragment: MapFragment,
        markers: MarkerRepository,
        connectivity: ConnectivityMonitor,
        checker: UpdateProfileDatesChecker,
        onboarding: OnboardingVisibilityStore,
        features: FeatureProvider
    ): StationsViewModel = map.provideStationMarkerController(fragment, markers, connectivity, checker, onboarding, features)

    /**
     * Fragment-scoped because it is passed both to the LorbeRia initializer and to the on-create
     * mediator, and both must hold one presenter.
     */
    @Provides @FragmentScoped
    fun provideMarkerSelectionPresenter(markers: MarkerRepository, zoom: MapZoomProxy, height: HeightSource): MarkerSelectionPresenter =
        map.provideMapZoomOnMarkerClickHandler(markers, zoom, height)

    @Provides
    fun provideMarkerPresenter(store: StationMarkerStore, viewModel: StationsViewModel, zoom: MapZoomProxy): MarkerPresenter =
        map.provideStationMarkersUpdater(store, viewModel, zoom)

    /**
     * Distance and accuracy helpers are built per injection and consumed by ClosestStationSource.
     */
    @Provides
    fun provideDistance(): DistanceProvider = map.provideDistanceCalculator()

    @Provides
    fun provideAccuracy(): AccuracyThreshold = map.provideLocationMatcher()

    /**
     * Joins the fragment's markers with the activity's LocationProvider. It is unscoped, so the
     * adjuster and the nearest-station selector each get their own source over the same
     * repository.
     */
    @Provides
    fun provideClosestStation(
        markers: MarkerRepository,
        location: LocationProvider,
        distance: DistanceProvider,
        accuracy: AccuracyThreshold
    ): ClosestStationSource = map.provideClosestStationProvider(markers, location, distance, accuracy)

    @Provides
    fun provideClosestStationAdjuster(closest: ClosestStationSource, zoom: MapZoomProxy): ClosestStationMapAdjuster =
        map.provideClosestStationMapAdjuster(closest, zoom)

    @Provides
    fun provideNearestStationSelector(selection: MarkerSelectionStore, closest: ClosestStationSource): StationSelectionController =
        map.provideNearestStationSelector(selection, closest)

    @Provides
    fun provideLocationPresenter(gate: LocationGate, flag: OneShotFlag): LocationPresenter =
        map.provideLocationPermissionVerifier(gate, flag)

    @Provides
    fun providePaddingProvider(tracker: MapBottomSheetTracker): MapPaddingProvider = map.provideMapPaddingProvider(tracker)

    @Provides
    fun providePaddingPresenter(padding: MapPaddingProvider, lorbeRia: LorbeRia): MapPaddingPresenter =
        map.provideMapPaddingUpdater(padding, lorbeRia)

    /**
     * Returns location.LocationMediator. The panel updater below returns
     * location.panel.LocationMediator, so the on-resume and on-create mediators take different
     * types that share a simple name.
     */
    @Provides
    fun provideMapEnableUpdater(lorbeRia: LorbeRia, access: LocationAccess): LocationMediator =
        map.provideMapEnableUpdater(lorbeRia, access)

    /**
     * This and the profile constraints both follow the shared binding and tracker, and both are
     * joined into the on-resume mediator.
     */
    @Provides
    fun provideMyLocationConstraints(binding: MapFragmentBinding, tracker: MapBottomSheetTracker): MyLocationButtonConstraints =
        map.provideMyLocationButtonPaddingUpdater(binding, tracker)

    @Provides
    fun provideProfileConstraints(binding: MapFragmentBinding, tracker: MapBottomSheetTracker): ProfileViewConstraints =
        map.provideUpdateProfileButtonPaddingUpdater(binding, tracker)

    @Provides
    fun provideSelectionMapUpdater(selection: MarkerSelectionStore, lorbeRia: LorbeRia): StationSelectionMapUpdater =
        map.provideStationSelectionChangeMapUpdater(selection, lorbeRia)

    /**
     * The launcher is built from the fragment, and the navigator below is built over it.
     */
    @Provides
    fun provideScreenLauncher(fragment: MapFragment): ScreenLauncher = map.provideDradeNorLauncher(fragment)

    @Provides
    fun provideDradeNorNavigator(launcher: ScreenLauncher): DradeNorNavigator = map.provideDeepLinkHandler(launcher)

    /**
     * Unscoped view model built from the fragment and connectivity monitor; the panel
     * configurator, network settings handler and binder each request it.
     */
    @Provides
    fun provideConnectivityViewModel(fragment: MapFragment, connectivity: ConnectivityMonitor): ConnectivityViewModel =
        panels.provideNoInternetInfoViewModel(fragment, connectivity)

    /**
     * The no-location panel's configurator, binder, events presenter and updater all request this
     * view model.
     */
    @Provides
    fun provideLocationViewModel(fragment: MapFragment): LocationViewModel = panels.provideNoLocationInfoViewModel(fragment)

    @Provides
    fun provideNoLocationPanelUpdater(viewModel: LocationViewModel, access: LocationAccess): location.panel.LocationMediator =
        panels.provideNoLocationPermissionUpdater(viewModel, access)

    // The map view's lifecycle comes first, so the map exists before the observers below use it.
    @Provides @IntoSet
    fun provideMapViewObserver(binding: MapFragmentBinding, fragment: MapFragment, factory: LorbeRiaModule): LifecycleObserver =
        map.provideMapViewLifecycleObserver(binding, fragment, factory)

    /**
     * Ties the fragment-scoped map, marker store and selection handlers together as one observer.
     */
    @Provides @IntoSet
    fun provideLorbeRiaInitializer(
        lorbeRia: LorbeRia,
        store: StationMarkerStore,
        zoomHandler: MarkerSelectionPresenter,
        selectionHandler: StationMapListener
    ): LifecycleObserver = map.provideLorbeRiaInitializer(lorbeRia, store, zoomHandler, selectionHandler)

    @Provides @IntoSet
    fun provideLocaleMediator(provider: StationLocaleProvider): LifecycleObserver = map.provideB2bLocaleMediator(provider)

    /**
     * Gathers seven presenters into one observer. Each unscoped argument is built fresh for this
     * call, while the zoom proxy, repository and map inside them stay shared.
     */
    @Provides @IntoSet
    fun provideOnCreateMediator(
        adjuster: ClosestStationMapAdjuster,
        locationPresenter: LocationPresenter,
        markerPresenter: MarkerPresenter,
        nearestStationSelector: StationSelectionController,
        noLocationPanelUpdater: location.panel.LocationMediator,
        markerSelectionPresenter: MarkerSelectionPresenter,
        paddingPresenter: MapPaddingPresenter
    ): LifecycleObserver = map.provideOnCreateMediator(
        adjuster, locationPresenter, markerPresenter, nearestStationSelector,
        noLocationPanelUpdater, markerSelectionPresenter, paddingPresenter
    )

    /**
     * Joins four updaters into one observer; the map-enable updater among them uses the activity's
     * LocationAccess.
     */
    @Provides @IntoSet
    fun provideOnResumeMediator(
        mapEnableUpdater: LocationMediator,
        myLocationConstraints: MyLocationButtonConstraints,
        profileConstraints: ProfileViewConstraints,
        selectionMapUpdater: StationSelectionMapUpdater
    ): LifecycleObserver = map.provideOnResumeMediator(mapEnableUpdater, myLocationConstraints, profileConstraints, selectionMapUpdater)

    /**
     * The my-location button combines the binding and zoom proxy with the activity-wide gate.
     */
    @Provides @IntoSet
    fun provideMyLocationButton(binding: MapFragmentBinding, zoom: MapZoomProxy, gate: LocationGate): LifecycleObserver =
        map.provideMyLocationButtonInteractor(binding, zoom, gate)

    @Provides @IntoSet
    fun provideConnectivityUpdater(connectivity: ConnectivityMonitor): LifecycleObserver =
        panels.provideInternetConnectivityUpdater(connectivity)

    @Provides @IntoSet
    fun provideNoInternetPanel(viewModel: ConnectivityViewModel, binding: MapFragmentBinding): LifecycleObserver =
        panels.provideNoInternetInfoPanelConfigurator(viewModel, binding)

    /**
     * The permission view is activity-scoped, so this observer acts on the same view the gate
     * uses.
     */
    @Provides @IntoSet
    fun providePermissionUpdater(permission: LocationPermissionView): LifecycleObserver =
        panels.provideLocationPermissionUpdater(permission)

    @Provides @IntoSet
    fun provideNoLocationPanel(viewModel: LocationViewModel, binding: MapFragmentBinding): LifecycleObserver =
        panels.provideNoLocationInfoPanelConfigurator(viewModel, binding)

    /**
     * The four LoginAction entries here join those of the other modules in this subcomponent, and
     * the fragment receives them as one set.
     */
    @Provides @IntoSet
    fun provideNetworkSettingsHandler(viewModel: ConnectivityViewModel, fragment: MapFragment): LoginAction =
        panels.provideNoInternetInfoPresenter(viewModel, fragment)

    @Provides @IntoSet
    fun provideNoInternetBinder(viewModel: ConnectivityViewModel, binding: MapFragmentBinding): LoginAction =
        panels.provideNoInternetInfoBinder(viewModel, binding)

    @Provides @IntoSet
    fun provideLocationEvents(viewModel: LocationViewModel, access: LocationAccess): LoginAction =
        panels.provideNoLocationInfoPresenter(viewModel, access)

    @Provides @IntoSet
    fun provideLocationPanelBinder(viewModel: LocationViewModel, binding: MapFragmentBinding): LoginAction =
        panels.provideNoLocationInfoBinder(viewModel, binding)
}
