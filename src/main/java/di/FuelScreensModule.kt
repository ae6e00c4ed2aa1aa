/*
 * Builds Dagger injectors for the fuel payment activity and for eight fragments shown in its flow.
 * Three of those fragments (card details, odometer and both vehicle steps' shared parts) also
 * serve a car wash. Each fragment subcomponent makes its screen's parts from a plain module
 * instance held in an object, and adds them to that fragment's LifecycleObserver set. The fragment
 * subcomponents cannot inject the activity subcomponent's bindings, so they reach the fuel process
 * at injection time through ActivityParts.presenter, which reads it off the hosting activity.
 * Where a step also serves the car wash, its car wash host is checked first and the fuel presenter
 * is the fallback, so the fragment must be attached to one of the two activities when it is
 * injected.
 */
package di

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import app.binding.ui.FuelDetailsBinding
import app.binding.ui.FuelPaymentFormBinding
import app.binding.ui.RecyclerListBinding
import app.fuel.di.TorvaTorModule as PumpListModule
import app.di.torvator.TorvaTorModule
import app.fuel.payment2.FuelPaymentModule
import app.fuel6.FuelProcessPresenter
import app.fueling.di.FuelingModule
import app.fueling.screen.FuelingScreenPresenter
import app.garrimex.TorvaTorController
import app.jalrovan.JalroVanModule
import com.dorronex.business.carddetails.ui.CardDetailsFragment
import com.dorronex.business.fuel.FuelPaymentActivity
import com.dorronex.business.fuel.fueling.FuelingFragment
import com.dorronex.business.fuel.jalrovan.JalroVanFragment
import com.dorronex.business.fuel.torvator.TorvaTorFragment
import carddetails2.CardDetailsCallback
import carddetails2.CompanyIdProvider
import com.priretia.payment.fuel.api.PaymentService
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
import stands.ui.StandListAdapter
import app.binding.ui.ScreenBinding
import app.databinding.otp.OtpLayoutBinding
import app.fuel.PaymentCommand
import app.fuel.summary.SummaryPresenter
import app.provider.StringListProvider
import app.station.GetStationUseCase
import app.station.IsStationSupportedUseCase
import buildinfo.AppBuildConfig
import com.dorronex.business.fuel.summary.SummaryFragment
import com.dorronex.business.odometer.OdometerFragment
import content.CountryRepository
import odometer.OdometerController
import odometer.di.OdometerModule
import talvebex.SummaryFragmentInjector
import talvebex.SummaryModule
import torvator.TorvaTorViewModel
import app.carwash.di.CarWashModule
import app.refresh.RefreshTrigger
import com.dorronex.business.carwash.CarWashActivity
import com.dorronex.business.vehicle.manual.VehicleIdFragment
import com.dorronex.business.vehicle.selection.SelectedVehicleFragment
import features.FeatureProvider
import launchers.VehicleSelectionLauncher
import vehicle.manual.VehicleManualObserverFactory
import vehicle.manual2.VehicleManualView

/**
 * Area A17 in the app's graph: FuelPaymentActivity's injector (its parts from the area's own
 * FuelPaymentModule) and the injectors of the fragments that its steps show: card details (A18), pump
 * list, vehicle (A19), pump unlock and fuelling, each from the area's plain modules and the activity's fuel process.
 * The fragments' injectors sit beside the activity's, not under it, so that each screen's observer set
 * holds its own observers only (a subcomponent's set would also hold the activity's).
 */
@Module(subcomponents = [FuelScreensModule.FuelPaymentActivitySubcomponent::class], includes = [FuelScreensModule.FuelFragments::class])
abstract class FuelScreensModule {

    /**
     * Keys the activity's subcomponent factory by FuelPaymentActivity in the injector map, so
     * injecting that activity builds a fresh activity subcomponent from this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(FuelPaymentActivity::class)
    abstract fun bindFuelPaymentInjector(factory: FuelPaymentActivitySubcomponent.Factory): AndroidInjector.Factory<*>

    @ActivityScoped
    @Subcomponent(modules = [FuelPaymentModule::class, ActivityParts::class])
    interface FuelPaymentActivitySubcomponent : AndroidInjector<FuelPaymentActivity> {
        // The inherited create takes the activity and binds it as an instance inside the new
        // subcomponent.
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<FuelPaymentActivity>
    }

    /**
     * Holds the activity's set contribution and a plain helper that the fragment modules call
     * directly rather than through the graph.
     */
    @Module
    object ActivityParts {
        /** The activity's observers: FuelPaymentModule's step and status mediators. */
        @Provides
        @IntoSet
        fun provideObserver(mediators: LifecycleObserver): LifecycleObserver = mediators

        /**
         * This is not a Dagger provider: it reads fuelPaymentController from the fragment's
         * hosting activity at the moment it is called. requireActivity throws if the fragment is
         * detached, and the cast throws if the host is not a FuelPaymentActivity, so callers that
         * also serve the car wash try the car wash host first.
         */
        fun presenter(fragment: Fragment): FuelProcessPresenter =
            (fragment.requireActivity() as FuelPaymentActivity).fuelPaymentController
    }

    /**
     * Declaring the fragment subcomponents in a module that the outer class includes makes them
     * children of the component holding FuelScreensModule. They therefore see that component's
     * bindings, such as PaymentService, CountryRepository and FeatureProvider, but not those of
     * the activity subcomponent.
     */
    @Module(subcomponents = [CardDetailsSubcomponent::class, TorvaTorSubcomponent::class,
        JalroVanSubcomponent::class, FuelingSubcomponent::class, SummarySubcomponent::class, OdometerSubcomponent::class,
        SelectedVehicleSubcomponent::class, VehicleIdSubcomponent::class])
    /**
     * Each entry maps one fragment class to its subcomponent factory; the two vehicle fragments
     * get separate entries even though both use VehicleParts.
     */
    interface FuelFragments {
        @Binds @IntoMap @ClassKey(SelectedVehicleFragment::class)
        fun bindSelectedVehicle(factory: SelectedVehicleSubcomponent.Factory): AndroidInjector.Factory<*>

        @Binds @IntoMap @ClassKey(VehicleIdFragment::class)
        fun bindVehicleId(factory: VehicleIdSubcomponent.Factory): AndroidInjector.Factory<*>

        @Binds @IntoMap @ClassKey(SummaryFragment::class)
        fun bindSummary(factory: SummarySubcomponent.Factory): AndroidInjector.Factory<*>

        @Binds @IntoMap @ClassKey(OdometerFragment::class)
        fun bindOdometer(factory: OdometerSubcomponent.Factory): AndroidInjector.Factory<*>

        @Binds @IntoMap @ClassKey(CardDetailsFragment::class)
        fun bindCardDetails(factory: CardDetailsSubcomponent.Factory): AndroidInjector.Factory<*>

        @Binds @IntoMap @ClassKey(TorvaTorFragment::class)
        fun bindTorvaTor(factory: TorvaTorSubcomponent.Factory): AndroidInjector.Factory<*>

        @Binds @IntoMap @ClassKey(JalroVanFragment::class)
        fun bindJalroVan(factory: JalroVanSubcomponent.Factory): AndroidInjector.Factory<*>

        @Binds @IntoMap @ClassKey(FuelingFragment::class)
        fun bindFueling(factory: FuelingSubcomponent.Factory): AndroidInjector.Factory<*>
    }

    /**
     * FragmentScoped bindings in this subcomponent live once per injected card details fragment;
     * CardDetailsParts has only unscoped providers, so each request calls them again.
     */
    @FragmentScoped
    @Subcomponent(modules = [CardDetailsParts::class])
    interface CardDetailsSubcomponent : AndroidInjector<CardDetailsFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<CardDetailsFragment>
    }

    /** The card step reports to the fuel process (as FuelPaymentModule exposes it) that its activity holds, or in a car wash to its flow (A20). */
    @Module
    object CardDetailsParts {
        /**
         * When host returns non-null, the fragment gets a car wash company id provider; otherwise
         * it gets the fuel presenter, which must therefore also be a CompanyIdProvider.
         */
        @Provides
        fun provideCompanyIdProvider(fragment: CardDetailsFragment): CompanyIdProvider =
            CarWashScreensModule.ActivityParts.host(fragment)?.let { app.carwash3.CarWashCompanyIdProvider(it) }
                ?: ActivityParts.presenter(fragment)

        /**
         * Uses the same host check as the company id: in a car wash the forwarder receives the
         * card step's callbacks, and everywhere else the fuel presenter does.
         */
        @Provides
        fun provideCallback(fragment: CardDetailsFragment): CardDetailsCallback =
            CarWashScreensModule.ActivityParts.host(fragment)?.let { app.carwash3.CarWashViewModelForwarder(it) }
                ?: ActivityParts.presenter(fragment)
    }

    @FragmentScoped
    @Subcomponent(modules = [TorvaTorParts::class])
    interface TorvaTorSubcomponent : AndroidInjector<TorvaTorFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<TorvaTorFragment>
    }

    /** The pump list: the screen's parts (app/di/torvator) and the list's (app/fuel/di). */
    @Module
    object TorvaTorParts {
        /**
         * Both module instances are created once, when the object is first used, and are shared by
         * every pump list subcomponent; only what they return is per fragment.
         */
        private val screen = TorvaTorModule()
        private val list = PumpListModule()

        /**
         * Lets the providers below take the fuel presenter as a plain dependency instead of each
         * calling ActivityParts.presenter.
         */
        @Provides
        fun providePresenter(fragment: TorvaTorFragment): FuelProcessPresenter = ActivityParts.presenter(fragment)

        /**
         * Scoped so that the screen observer and the list initializer below receive the same
         * binding instance.
         */
        @Provides @FragmentScoped
        fun provideBinding(fragment: TorvaTorFragment): RecyclerListBinding = screen.provideBinding(fragment)

        /**
         * Scoped so that the list initializer and the list mediator share one adapter instance.
         */
        @Provides @FragmentScoped
        fun provideAdapter(): StandListAdapter = list.createStandAdapter(list.createStandViewHolderFactory())

        /**
         * Builds the list controller from the fragment, the payment service and the fuel
         * presenter. It is unscoped, so each injection point that asks for a TorvaTorController
         * triggers its own call.
         */
        @Provides
        fun provideListController(fragment: TorvaTorFragment, service: PaymentService, presenter: FuelProcessPresenter): TorvaTorController =
            list.createTorvaTorController(fragment, service, presenter)

        /**
         * The screen view model combines the fuel presenter, the fragment and the list controller,
         * and it feeds the binding observer below.
         */
        @Provides
        fun provideController(presenter: FuelProcessPresenter, fragment: TorvaTorFragment, listController: TorvaTorController): TorvaTorViewModel =
            screen.provideController(presenter, fragment, listController)

        @Provides @IntoSet
        fun provideScreenObserver(binding: RecyclerListBinding, controller: TorvaTorViewModel): LifecycleObserver =
            screen.provideBindingObserver(binding, controller)

        /**
         * Each fuel-only step (pump list, unlock, fuelling, summary) adds an observer that its own
         * module builds from the same fuel presenter.
         */
        @Provides @IntoSet
        fun provideStepObserver(presenter: FuelProcessPresenter): LifecycleObserver = screen.provideFuelStatusObserver(presenter)

        @Provides @IntoSet
        fun provideListInitializer(binding: RecyclerListBinding, adapter: StandListAdapter): LifecycleObserver =
            list.createListInitializer(binding, adapter)

        @Provides @IntoSet
        fun provideListMediator(adapter: StandListAdapter, controller: TorvaTorController): LifecycleObserver =
            list.createListMediator(adapter, controller)

        /**
         * This is the fifth entry in the fragment's observer set; TorvaTorParts contributes
         * exactly these five.
         */
        @Provides @IntoSet
        fun provideRefresher(controller: TorvaTorController): LifecycleObserver = list.createListActiveRefresher(controller)
    }

    @FragmentScoped
    @Subcomponent(modules = [JalroVanParts::class])
    interface JalroVanSubcomponent : AndroidInjector<JalroVanFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<JalroVanFragment>
    }

    /** Unlocking the pump (app/jalrovan). */
    @Module
    object JalroVanParts {
        /**
         * Created once with the object and shared by every pump unlock subcomponent.
         */
        private val module = JalroVanModule()

        @Provides
        fun providePresenter(fragment: JalroVanFragment): FuelProcessPresenter = ActivityParts.presenter(fragment)

        /**
         * Scoped so that the form observer gets the same binding that the fragment receives in the
         * same injection.
         */
        @Provides @FragmentScoped
        fun provideBinding(fragment: JalroVanFragment): FuelPaymentFormBinding = module.createBinding(fragment)

        /**
         * The form observer and the status observer below both receive the presenter, which is
         * read through the host cast each time it is requested.
         */
        @Provides @IntoSet
        fun provideScreenObserver(binding: FuelPaymentFormBinding, presenter: FuelProcessPresenter): LifecycleObserver =
            module.createLifecycleObserver(binding, presenter)

        @Provides @IntoSet
        fun provideStepObserver(presenter: FuelProcessPresenter): LifecycleObserver = module.createFuelStatusObserver(presenter)
    }

    @FragmentScoped
    @Subcomponent(modules = [FuelingParts::class])
    interface FuelingSubcomponent : AndroidInjector<FuelingFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<FuelingFragment>
    }

    /** Fuelling in progress (app/fueling/di). */
    @Module
    object FuelingParts {
        /**
         * Created once with the object and shared by every fuelling subcomponent.
         */
        private val module = FuelingModule()

        @Provides
        fun providePresenter(fragment: FuelingFragment): FuelProcessPresenter = ActivityParts.presenter(fragment)

        @Provides @FragmentScoped
        fun provideBinding(fragment: FuelingFragment): FuelDetailsBinding = module.inflateBinding(fragment)

        /**
         * Unscoped, but only the screen observer below requests it, so one fuelling presenter is
         * built per injection.
         */
        @Provides
        fun provideController(fragment: FuelingFragment, presenter: FuelProcessPresenter): FuelingScreenPresenter =
            module.createController(fragment, presenter)

        @Provides @IntoSet
        fun provideStepObserver(presenter: FuelProcessPresenter): LifecycleObserver = module.createFuelStatusObserver(presenter)

        @Provides @IntoSet
        fun provideScreenObserver(binding: FuelDetailsBinding, controller: FuelingScreenPresenter): LifecycleObserver =
            module.createLifecycleMediator(binding, controller)
    }

    /**
     * Unlike the other fragment subcomponents, it extends SummaryFragmentInjector, while its
     * factory still has the AndroidInjector.Factory type that the injector map expects.
     */
    @FragmentScoped
    @Subcomponent(modules = [SummaryParts::class])
    interface SummarySubcomponent : SummaryFragmentInjector {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<SummaryFragment>
    }

    /** The receipt (talvebex SummaryModule); the station's country from the map's station repository. */
    @Module
    object SummaryParts {
        private val module = SummaryModule()

        @Provides
        fun providePresenter(fragment: SummaryFragment): FuelProcessPresenter = ActivityParts.presenter(fragment)

        /**
         * Exposes the fuel process to the fragment as a PaymentCommand built by the summary
         * module.
         */
        @Provides
        fun provideCommand(presenter: FuelProcessPresenter): PaymentCommand = module.provideSummaryPresenter(presenter)

        /**
         * Scoped so that the screen observer gets the binding the fragment uses.
         */
        @Provides @FragmentScoped
        fun provideBinding(fragment: SummaryFragment): ScreenBinding = module.provideSummaryBinding(fragment)

        /** The stations of the app's countries, as app/di2 B2bModule's country list gives them. */
        @Provides
        fun provideStationCheck(stations: CountryRepository): IsStationSupportedUseCase =
            IsStationSupportedUseCase(GetStationUseCase(stations, object : StringListProvider {
                // The getter reads AppBuildConfig.COUNTRIES on every access and wraps the array as
                // a list view, so GetStationUseCase sees the build's country list.
                override val items: List<String> get() = AppBuildConfig.COUNTRIES.asList()
            }))

        /**
         * Scoped so that the controller held by the screen observer is the one the fragment gets;
         * the station check built above is made afresh for it.
         */
        @Provides @FragmentScoped
        fun provideController(fragment: SummaryFragment, presenter: FuelProcessPresenter, stationCheck: IsStationSupportedUseCase): SummaryPresenter =
            module.provideSummaryController(fragment, presenter, stationCheck)

        @Provides @IntoSet
        fun provideScreenObserver(binding: ScreenBinding, controller: SummaryPresenter): LifecycleObserver =
            module.provideLifecycleObserver(binding, controller)

        /**
         * The summary's step observer is built by provideResumeObserver, where the other fuel
         * steps use a status observer.
         */
        @Provides @IntoSet
        fun provideStepObserver(presenter: FuelProcessPresenter): LifecycleObserver = module.provideResumeObserver(presenter)
    }

    @FragmentScoped
    @Subcomponent(modules = [OdometerParts::class])
    interface OdometerSubcomponent : AndroidInjector<OdometerFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<OdometerFragment>
    }

    /** The odometer step (odometer/di OdometerModule), reporting to the fuel process or, in a car wash, to its flow (A20). */
    @Module
    object OdometerParts {
        private val module = OdometerModule()

        /**
         * Uses the same host check as the card step: the car wash forwarder comes first and the
         * fuel presenter is the fallback, so both must be OdometerControllers.
         */
        @Provides
        fun provideController(fragment: OdometerFragment): OdometerController =
            CarWashScreensModule.ActivityParts.host(fragment)?.let { app.carwash3.CarWashViewModelForwarder(it) }
                ?: ActivityParts.presenter(fragment)

        /**
         * Scoped so that the updater receives the binding the fragment uses.
         */
        @Provides @FragmentScoped
        fun provideBinding(fragment: OdometerFragment): OtpLayoutBinding = module.provideOdometerBinding(fragment)

        @Provides @IntoSet
        fun provideMediator(controller: OdometerController): LifecycleObserver = module.provideOdometerMediator(controller)

        @Provides @IntoSet
        fun provideUpdater(fragment: OdometerFragment, binding: OtpLayoutBinding, controller: OdometerController): LifecycleObserver =
            module.provideOdometerUpdater(fragment, binding, controller)
    }

    /**
     * Both vehicle subcomponents share VehicleParts and differ only in which concrete fragment is
     * bound to Fragment.
     */
    @FragmentScoped
    @Subcomponent(modules = [SelectedVehicleParts::class])
    interface SelectedVehicleSubcomponent : AndroidInjector<SelectedVehicleFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<SelectedVehicleFragment>
    }

    @FragmentScoped
    @Subcomponent(modules = [VehicleIdParts::class])
    interface VehicleIdSubcomponent : AndroidInjector<VehicleIdFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<VehicleIdFragment>
    }

    /**
     * Binds the concrete fragment to Fragment so that the VehicleParts providers, which are
     * written against Fragment, resolve in this subcomponent.
     */
    @Module(includes = [VehicleParts::class])
    interface SelectedVehicleParts {
        @Binds
        fun bindFragment(fragment: SelectedVehicleFragment): Fragment
    }

    @Module(includes = [VehicleParts::class])
    interface VehicleIdParts {
        @Binds
        fun bindFragment(fragment: VehicleIdFragment): Fragment
    }

    /**
     * The vehicle steps (A19): the chosen or typed vehicle goes to the fuel process, or in a car wash to its flow
     * (A20); "enter manually" opens the flow's vehicle id step. The vehicles come from the graph's repository.
     */
    @Module
    object VehicleParts {
        /**
         * Returns the car wash forwarder when a host exists, and otherwise the fuel presenter,
         * which must therefore also implement VehicleManualView.
         */
        @Provides
        fun provideVehicleView(fragment: Fragment): VehicleManualView =
            CarWashScreensModule.ActivityParts.host(fragment)?.let { app.carwash3.CarWashViewModelForwarder(it) }
                ?: ActivityParts.presenter(fragment)

        /**
         * Chooses the launcher by the hosting activity's type: a car wash host in a
         * CarWashActivity, otherwise a fuel navigator. Each call creates new module and
         * coordinator objects.
         */
        @Provides
        fun provideLauncher(fragment: Fragment, features: FeatureProvider): VehicleSelectionLauncher =
            (fragment.requireActivity() as? CarWashActivity)?.let {
                CarWashModule().run { provideCarWashHost(provideFragmentsCoordinator(it, features)) }
            } ?: FuelPaymentModule().run {
                // This unchecked cast throws ClassCastException when the host is neither a
                // CarWashActivity nor a FuelPaymentActivity.
                val activity = fragment.requireActivity() as FuelPaymentActivity
                // The coordinator takes the activity, the presenter read from that same activity,
                // and the features; the navigator then wraps the coordinator.
                provideFuelPaymentNavigator(provideFuelPaymentCoordinator(activity, ActivityParts.presenter(fragment), features))
            }

        /** The car wash's menu follows its activity's trigger; the fuel menu follows the skip button instead. */
        @Provides
        fun provideMenuTrigger(fragment: Fragment): RefreshTrigger =
            (fragment.requireActivity() as? CarWashActivity)?.menuStateDelegate ?: RefreshTrigger()

        /**
         * Adds one observer per vehicle fragment, built over whichever vehicle view was chosen
         * above.
         */
        @Provides @IntoSet
        fun provideMediator(view: VehicleManualView): LifecycleObserver = VehicleManualObserverFactory().createObserver(view)
    }
}
