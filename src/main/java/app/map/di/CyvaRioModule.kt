/*
 * Wires the map screen's station panel: each provide method builds one object from the ones it is
 * handed, so the injector decides what is shared. AtStationTracker sits at the center:
 * StationSelectionMediator feeds it location and selection streams, while StationAreaMediator and
 * CyvaRioMediator consume it. The mediators are grouped into two composite lifecycle observers,
 * one named for create and one for resume. Panel and header bindings are taken from the
 * MapFragmentBinding, and several helpers read the fragment's context, so the fragment must be
 * attached when they are provided.
 */
package app.map.di

import androidx.lifecycle.LifecycleObserver
import app.databinding.MapFragmentBinding
import app.databinding.MapCyvaRioHeaderBinding
import app.databinding.MapCyvaRioPanelBinding
import app.devoptions.DeveloperOptionsFlags
import app.map2.StationAreaMediator
import app.map2.CyvaRioHeaderMediator
import app.map2.StationSelectionMediator
import app.navigation.PointOfInterestActions
import app.openinghours.ContextOpeningHoursFormatter
import app.openinghours.OpeningHoursFormatter
import app.sheet.BottomSheetFreezer
import app.sheet.BottomSheetSync
import app.sheet.CyvaRioMediator
import app.station.map.AtStationTracker
import app.station.map.AtStationVerifier
import app.station.map.DeveloperAwareVerifier
import app.station.map.DistanceAtStationVerifier
import app.station.map.MarkerFeatures
import app.station.map.MarkerSelectionViewModel
import app.station.map.OpeningHoursResolver
import app.station.map.OpeningStatusCalculator
import app.station.map.StationFeatureChecker
import app.cyvario.ui.CyvaRioAdapter
import viewmodel.fragmentViewModel
import app.location2.LocationProvider
import com.dorronex.business.map.MapFragment
import com.dorronex.business.map.cyvario.ui.configurator.CyvaRioListViewConfigurator
import com.dorronex.business.map.cyvario.ui.interactor.PaymentButtonInteractor
import com.dorronex.commons.mediator.OnCreateLifecycleCompositeMediator
import com.dorronex.commons.mediator.OnResumeLifecycleCompositeMediator
import geo.distance.AccuracyThreshold
import geo.distance.DistanceProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import support.IntentPhoneDialer
import support.PhoneDialer
import markers.MarkerSelectionStore
import features.FeatureProvider
import poi.PointOfInterestListener
import stations.MarkerRepository

class CyvaRioModule {

    /**
     * Builds the tracker through fragmentViewModel with the map fragment, a factory over the
     * repository and verifier, AtStationTracker::dispose and the class token.
     */
    fun provideAtStationStateProvider(
        markersRepository: MarkerRepository,
        atStationVerifier: AtStationVerifier,
        mapFragment: MapFragment
    ): AtStationTracker = fragmentViewModel(mapFragment, {
        AtStationTracker(
            markersRepository,
            atStationVerifier
        )
    }, AtStationTracker::dispose, AtStationTracker::class.java)

    fun provideAtStationVerifier(
        distanceCalculator: DistanceProvider,
        stationLocationMatcher: AccuracyThreshold,
        developersOptions: DeveloperOptionsFlags
    ): AtStationVerifier {
        // isEnabled() is read once, when this is provided, so toggling developer options later
        // does not change a verifier already handed out.
        val atStationVerifier: AtStationVerifier = DistanceAtStationVerifier(
            distanceCalculator, stationLocationMatcher
        )
        // Wrap the verifier when developer options are enabled
        return if (developersOptions.isEnabled()) {
            DeveloperAwareVerifier(atStationVerifier, developersOptions)
        } else {
            atStationVerifier
        }
    }

    /**
     * Both streams are obtained when this is provided and are handed, with the tracker, to
     * StationSelectionMediator.
     */
    fun provideAtStationStateUpdater(
        stationSelection: MarkerSelectionStore,
        locationProvider: LocationProvider,
        stateProvider: AtStationTracker
    ): StationSelectionMediator = StationSelectionMediator(
        locationProvider.observeCurrentLocation(),
        stationSelection.observeSelection(),
        stateProvider
    )

    fun provideHeaderNavigationUpdater(
        stateProvider: AtStationTracker,
        binding: MapCyvaRioHeaderBinding
    ): StationAreaMediator {
        // Tracker updates are moved to the Android main thread because the mediator is given the
        // header binding, and view access belongs on that thread.
        return StationAreaMediator(stateProvider.observeAtSelected().observeOn(AndroidSchedulers.mainThread()), binding)
    }

    /**
     * Its two height-change streams are read by provideCyvaRioViewUpdater.
     */
    fun provideBottomSheetObserver(
        binding: MapFragmentBinding
    ): BottomSheetSync =
        BottomSheetSync(
            binding.coordinatorLayout,
            binding.cyvaRioPanel.header.root
        )

    /**
     * Groups the station selection and panel mediators into one observer.
     */
    fun provideCreateLifecycleMediator(
        atStationStateUpdater: StationSelectionMediator,
        cyvaRioViewUpdater: CyvaRioMediator
    ): LifecycleObserver = OnCreateLifecycleCompositeMediator(
        atStationStateUpdater, cyvaRioViewUpdater
    )

    /**
     * Groups the header, bottom sheet and station area updaters into one observer named for the
     * resume stage.
     */
    fun provideResumeLifecycleMediator(
        bottomSheetObserver: BottomSheetSync,
        cyvaRioViewHeaderUpdater: CyvaRioHeaderMediator,
        headerNavigationUpdater: StationAreaMediator
    ): LifecycleObserver = OnResumeLifecycleCompositeMediator(
        cyvaRioViewHeaderUpdater, bottomSheetObserver, headerNavigationUpdater
    )

    /**
     * Both height streams come from the same BottomSheetSync, so the panel mediator follows the
     * header and container sizes of one layout.
     */
    fun provideCyvaRioViewUpdater(
        controller: MarkerSelectionViewModel,
        listAdapter: CyvaRioAdapter,
        binding: MapCyvaRioPanelBinding,
        mapFragmentBinding: MapFragmentBinding,
        bottomSheetFreezeState: BottomSheetFreezer,
        bottomSheetObserver: BottomSheetSync,
        featureVerifier: MarkerFeatures,
        atStationStateProvider: AtStationTracker
    ): CyvaRioMediator = CyvaRioMediator(
        featureVerifier,
        bottomSheetObserver.bottomSheetHeaderHeightChanges(),
        bottomSheetObserver.mapScreenContainerHeightChanges(),
        listAdapter,
        binding,
        mapFragmentBinding,
        bottomSheetFreezeState,
        controller,
        atStationStateProvider
    )

    /**
     * The state stream is moved to the main thread before it reaches the header mediator, along
     * with the formatter and status calculator.
     */
    fun provideCyvaRioViewHeaderUpdater(
        controller: MarkerSelectionViewModel,
        binding: MapCyvaRioHeaderBinding,
        stationOpenStateMapper: OpeningStatusCalculator,
        openHoursFormatter: OpeningHoursFormatter,
        interactor: PointOfInterestActions
    ): CyvaRioHeaderMediator = CyvaRioHeaderMediator(
        controller.stateStream.observeOn(AndroidSchedulers.mainThread()),
        binding,
        interactor,
        stationOpenStateMapper,
        openHoursFormatter
    )

    /**
     * Panel and header bindings are sub-bindings of one MapFragmentBinding, so they belong to the
     * same inflated layout.
     */
    fun provideCyvaRioPanel(
        binding: MapFragmentBinding
    ): MapCyvaRioPanelBinding = binding.cyvaRioPanel

    fun provideCyvaRioListAdapter(
        paymentButtonInteractor: PaymentButtonInteractor,
        featureVerifier: MarkerFeatures,
        previewInteractor: PointOfInterestActions,
        openHoursFormatter: OpeningHoursFormatter,
        stationOpenStateMapper: OpeningStatusCalculator
    ): CyvaRioAdapter =
        CyvaRioAdapter(
            featureVerifier,
            openHoursFormatter,
            stationOpenStateMapper,
            previewInteractor,
            paymentButtonInteractor
        )

    /**
     * The configurator receives the adapter passed in here and is returned as a LifecycleObserver.
     */
    fun provideListViewConfigurator(
        listAdapter: CyvaRioAdapter,
        binding: MapCyvaRioPanelBinding
    ): LifecycleObserver = CyvaRioListViewConfigurator(
        binding,
        listAdapter
    )

    /**
     * Freeze state works on the panel binding, which CyvaRioMediator also receives.
     */
    fun provideBottomSheetFreezeState(
        binding: MapCyvaRioPanelBinding
    ): BottomSheetFreezer = BottomSheetFreezer(binding)

    fun provideCyvaRioHeader(
        binding: MapFragmentBinding
    ): MapCyvaRioHeaderBinding = binding.cyvaRioPanel.header

    /**
     * StationFeatureChecker backs the MarkerFeatures used by both the adapter and the panel
     * mediator.
     */
    fun provideFeatureVerifier(featureProvider: FeatureProvider): MarkerFeatures =
        StationFeatureChecker(featureProvider)

    fun providePreviewInteractor(
        externalNavigation: PointOfInterestListener,
        callPerformer: PhoneDialer
    ): PointOfInterestActions =
        PointOfInterestActions(externalNavigation, callPerformer)

    /**
     * requireContext throws IllegalStateException when the fragment has no context, so call this
     * while it is attached.
     */
    fun provideCallPerformer(fragment: MapFragment): PhoneDialer =
        IntentPhoneDialer(fragment.requireContext())

    /**
     * The resolver takes no dependencies, so each call yields an independent instance.
     */
    fun provideStationOpenStateMapper(): OpeningStatusCalculator =
        OpeningHoursResolver()

    /**
     * Also uses requireContext, with the same attachment requirement.
     */
    fun provideOpenHoursFormatter(mapFragment: MapFragment): OpeningHoursFormatter =
        ContextOpeningHoursFormatter(mapFragment.requireContext())
}
