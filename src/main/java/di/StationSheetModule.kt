/*
 * Builds the map's station sheet and its payment button by forwarding each Dagger binding to a
 * factory method on one of three module instances, so this object only declares types, inputs and
 * scopes. The fragment-scoped bindings are the shared state of one map fragment component: the
 * selection view model, the at-station tracker, the sheet sync, the adapter and the payment
 * interactor. Every mediator, dialog and use case built in that component gets the same instances
 * of these. Selection and tracker state feed the mediators, which are handed out as three
 * LifecycleObserver entries in a multibound set. MapFragment, MainActivity, Context and
 * MapFragmentBinding must already be bound in whichever component installs this module.
 */
package di

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import app.cyvario.ui.CyvaRioAdapter
import app.databinding.MapCyvaRioHeaderBinding
import app.databinding.MapCyvaRioPanelBinding
import app.databinding.MapFragmentBinding
import app.tokens.StringSource
import app.devoptions.DeveloperOptionsFlags
import app.indoor.RalroRioModule
import app.location.ui.CompanySelectedDialog
import app.location.ui.PaymentNavigationDialog
import app.location2.LocationProvider
import app.map.di.CyvaRioModule
import app.map2.CyvaRioHeaderMediator
import app.map2.StationAreaMediator
import app.map2.StationSelectionMediator
import app.navigation.CarWashNavigator
import app.navigation.FuelPaymentNavigator
import app.navigation.MiroTecLauncher
import app.navigation.PointOfInterestActions
import app.openinghours.OpeningHoursFormatter
import app.sheet.BottomSheetFreezer
import app.sheet.BottomSheetSync
import app.sheet.CyvaRioMediator
import app.station.map.AtStationTracker
import app.station.map.AtStationUseCase
import app.station.map.AtStationVerifier
import app.station.map.MarkerFeatures
import app.station.map.MarkerSelectionViewModel
import app.station.map.OpeningStatusCalculator
import app.user.SelectedCompanyResolver
import app.user.SelectedCompanyStorage
import app.user.UserRepository
import com.dorronex.business.main.MainActivity
import com.dorronex.business.map.MapFragment
import com.dorronex.business.map.cyvario.ui.interactor.PaymentButtonInteractor
import dagger.Module
import dagger.Provides
import dagger.hilt.android.scopes.FragmentScoped
import dagger.multibindings.IntoSet
import features.FeatureProvider
import geo.distance.AccuracyThreshold
import geo.distance.DistanceProvider
import location2.LocationGate
import markers.MarkerSelectionStore
import poi.PointOfInterestListener
import stations.MarkerRepository
import support.PhoneDialer
import user.di.UserRepositoryModule
import app.di.component.MapModule as MapScreenModule
import app.map.di.MapModule as PaymentModule

/**
 * Area A14 in the app's graph: the map's station sheet (details, opening hours, directions, call) and its
 * "pay here", under the map fragment's injector (di/MainScreenModule MapFragmentSubcomponent). The parts come
 * from app/map/di CyvaRioModule (the sheet) and MapModule (the payment button and its launchers, which take
 * MainActivity, the map's host); the sheet's selection model from app/di/component MapModule.
 */
@Module
object StationSheetParts {
    /**
     * Because these module instances are held in an object, each is created once and reused by
     * every fragment component. Their factory methods still run again on every request for an
     * unscoped binding.
     */
    private val sheet = CyvaRioModule()
    private val pay = PaymentModule()
    private val map = MapScreenModule()

    /**
     * Fragment-scoped, so the sheet mediator, the header mediator and AtStationUseCase all get one
     * selection view model per fragment. Without the scope, each of them would receive a separate
     * instance.
     */
    @Provides @FragmentScoped
    fun provideSelectionViewModel(fragment: MapFragment, markers: MarkerRepository, selection: MarkerSelectionStore): MarkerSelectionViewModel =
        map.provideStationsLoader(fragment, markers, selection)

    /**
     * Unscoped, so the tracker and AtStationUseCase each get their own verifier. Both are built
     * from the same distance provider, accuracy threshold and developer flags.
     */
    @Provides
    fun provideAtStationVerifier(distance: DistanceProvider, accuracy: AccuracyThreshold, flags: DeveloperOptionsFlags): AtStationVerifier =
        sheet.provideAtStationVerifier(distance, accuracy, flags)

    /**
     * Fragment-scoped, so the selection, area and sheet mediators share one tracker, which is
     * built with the fragment itself.
     */
    @Provides @FragmentScoped
    fun provideAtStationTracker(markers: MarkerRepository, verifier: AtStationVerifier, fragment: MapFragment): AtStationTracker =
        sheet.provideAtStationStateProvider(markers, verifier, fragment)

    @Provides
    fun provideSelectionMediator(selection: MarkerSelectionStore, location: LocationProvider, tracker: AtStationTracker): StationSelectionMediator =
        sheet.provideAtStationStateUpdater(selection, location, tracker)

    /**
     * Takes the header through provideHeader, which is unscoped. This mediator and the header
     * mediator each trigger their own provideCyvaRioHeader call on the same fragment binding.
     */
    @Provides
    fun provideAreaMediator(tracker: AtStationTracker, header: MapCyvaRioHeaderBinding): StationAreaMediator =
        sheet.provideHeaderNavigationUpdater(tracker, header)

    /**
     * One sync per fragment, shared by the sheet mediator and the resume-lifecycle observer.
     */
    @Provides @FragmentScoped
    fun provideSheetSync(binding: MapFragmentBinding): BottomSheetSync = sheet.provideBottomSheetObserver(binding)

    /**
     * Unscoped, so the panel is derived from the fragment binding again for each of the freezer,
     * the sheet mediator and the list configurator.
     */
    @Provides
    fun providePanel(binding: MapFragmentBinding): MapCyvaRioPanelBinding = sheet.provideCyvaRioPanel(binding)

    @Provides
    fun provideHeader(binding: MapFragmentBinding): MapCyvaRioHeaderBinding = sheet.provideCyvaRioHeader(binding)

    @Provides
    fun provideFreezer(panel: MapCyvaRioPanelBinding): BottomSheetFreezer = sheet.provideBottomSheetFreezeState(panel)

    @Provides
    fun provideFeatures(features: FeatureProvider): MarkerFeatures = sheet.provideFeatureVerifier(features)

    @Provides
    fun provideOpenStatus(): OpeningStatusCalculator = sheet.provideStationOpenStateMapper()

    @Provides
    fun provideHoursFormatter(fragment: MapFragment): OpeningHoursFormatter = sheet.provideOpenHoursFormatter(fragment)

    /**
     * Creates a new URI factory on each request and passes it with the context to the URI
     * navigator. The resulting listener is used by both the point-of-interest actions and the
     * payment navigation dialog.
     */
    @Provides
    fun providePointOfInterestListener(context: Context): PointOfInterestListener =
        map.provideUriNavigator(context, map.provideUriFactory())

    @Provides
    fun provideDialer(fragment: MapFragment): PhoneDialer = sheet.provideCallPerformer(fragment)

    /**
     * Joins URI navigation and phone dialing into one set of actions. Because this binding is
     * unscoped, the adapter and the header mediator each receive their own instance.
     */
    @Provides
    fun provideActions(navigation: PointOfInterestListener, dialer: PhoneDialer): PointOfInterestActions =
        sheet.providePreviewInteractor(navigation, dialer)

    /**
     * Combines eight inputs into one sheet updater. Of these, the view model, adapter, sync and
     * tracker are the fragment's shared instances, and the rest are built fresh for this call.
     */
    @Provides
    fun provideSheetMediator(
        selection: MarkerSelectionViewModel,
        adapter: CyvaRioAdapter,
        panel: MapCyvaRioPanelBinding,
        binding: MapFragmentBinding,
        freezer: BottomSheetFreezer,
        sync: BottomSheetSync,
        features: MarkerFeatures,
        tracker: AtStationTracker
    ): CyvaRioMediator = sheet.provideCyvaRioViewUpdater(selection, adapter, panel, binding, freezer, sync, features, tracker)

    @Provides
    fun provideHeaderMediator(
        selection: MarkerSelectionViewModel,
        header: MapCyvaRioHeaderBinding,
        status: OpeningStatusCalculator,
        formatter: OpeningHoursFormatter,
        actions: PointOfInterestActions
    ): CyvaRioHeaderMediator = sheet.provideCyvaRioViewHeaderUpdater(selection, header, status, formatter, actions)

    /**
     * Fragment-scoped, so the sheet mediator and the list configurator work on one adapter. Its
     * rows use the shared payment interactor plus fresh feature checks, actions, hours formatter
     * and open-state calculator.
     */
    @Provides @FragmentScoped
    fun provideAdapter(
        payment: PaymentButtonInteractor,
        features: MarkerFeatures,
        actions: PointOfInterestActions,
        formatter: OpeningHoursFormatter,
        status: OpeningStatusCalculator
    ): CyvaRioAdapter = sheet.provideCyvaRioListAdapter(payment, features, actions, formatter, status)

    /**
     * Creates a new UserRepositoryModule on each request to combine the user repository with the
     * selected-company storage, which is a singleton in UserCompanyModule.
     */
    @Provides
    fun provideCompanyResolver(users: UserRepository, storage: SelectedCompanyStorage): SelectedCompanyResolver =
        UserRepositoryModule().provideCompanySelector(users, storage)

    /**
     * Builds the payment button's process from the shared selection, the location gate, a company
     * resolver and a fresh verifier.
     */
    @Provides
    fun provideAtStationUseCase(
        selection: MarkerSelectionViewModel,
        location: LocationGate,
        company: SelectedCompanyResolver,
        verifier: AtStationVerifier
    ): AtStationUseCase = pay.providePaymentButtonProcess(selection, location, company, verifier)

    /**
     * The fuel and car-wash launchers both take MainActivity, so they resolve only in a component
     * where the map's host activity is bound.
     */
    @Provides
    fun provideFuelNavigator(activity: MainActivity): FuelPaymentNavigator = pay.provideStartFuelingLauncher(activity)

    @Provides
    fun provideCarWashNavigator(activity: MainActivity): CarWashNavigator = pay.provideStartCarwashLauncher(activity)

    /** The app's device id (one store, FuelModule) and the indoor payment's session store, as RalroRioModule makes it. */
    @Provides
    fun provideMiroTecLauncher(activity: MainActivity, context: Context, deviceIdStorage: StringSource): MiroTecLauncher =
        pay.provideStartRalroRioLauncher(activity, deviceIdStorage, RalroRioModule().provideMiroTecStorage(context))

    /**
     * Built with the fragment and with the same kind of URI navigation listener the
     * point-of-interest actions use.
     */
    @Provides
    fun provideNavigationDialog(fragment: MapFragment, navigation: PointOfInterestListener): PaymentNavigationDialog =
        pay.provideNavigationConfirmAlertDialog(fragment, navigation)

    @Provides
    fun provideNoCompanyDialog(fragment: MapFragment): CompanySelectedDialog = pay.provideNoCompanySelectedAlertDialog(fragment)

    /**
     * Fragment-scoped, so every row of the single adapter uses one interactor. That interactor
     * holds the payment process, the three launchers, both dialogs and the host activity.
     */
    @Provides @FragmentScoped
    fun providePaymentButtonInteractor(
        process: AtStationUseCase,
        fuel: FuelPaymentNavigator,
        carWash: CarWashNavigator,
        miroTec: MiroTecLauncher,
        navigationDialog: PaymentNavigationDialog,
        noCompanyDialog: CompanySelectedDialog,
        activity: MainActivity
    ): PaymentButtonInteractor =
        pay.providePaymentButtonInteractor(process, fuel, carWash, miroTec, navigationDialog, noCompanyDialog, activity)

    /**
     * Each of these three providers adds one LifecycleObserver to the multibound set. This one
     * pairs the selection mediator with the sheet mediator on create.
     */
    @Provides @IntoSet
    fun provideCreateMediator(selection: StationSelectionMediator, sheetMediator: CyvaRioMediator): LifecycleObserver =
        sheet.provideCreateLifecycleMediator(selection, sheetMediator)

    /**
     * Pairs the shared sheet sync with the header and area mediators in one resume-lifecycle
     * observer.
     */
    @Provides @IntoSet
    fun provideResumeMediator(sync: BottomSheetSync, header: CyvaRioHeaderMediator, area: StationAreaMediator): LifecycleObserver =
        sheet.provideResumeLifecycleMediator(sync, header, area)

    /**
     * Connects the shared adapter to the sheet's panel through a list configurator observer.
     */
    @Provides @IntoSet
    fun provideListConfigurator(adapter: CyvaRioAdapter, panel: MapCyvaRioPanelBinding): LifecycleObserver =
        sheet.provideListViewConfigurator(adapter, panel)
}
