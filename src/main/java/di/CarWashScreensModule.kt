/*
 * Plugs CarWashActivity into dagger-android: its injector factory goes into the class-keyed map,
 * and its subcomponent supplies the activity's parts plus a child subcomponent per step fragment,
 * each bound into the fragment map the same way. Activity-scoped parts, such as the cancel
 * registry, progress view model and refresh trigger, are shared by every step under one activity,
 * while fragment-scoped ones exist once per fragment injection. Most parts are built by calling
 * instances of CarWashModule, DalvoTiaComponent and CarWashPurchaseModule.
 */
package di

import app.brirarel.di.BriraRelFragmentInjector
import app.carwash.di.CarWashModule
import app.carwash3.CarWashEventObserver
import app.carwash3.CarWashMenuObserver
import app.carwash3.CarWashPriceFormatter
import app.carwash3.CarWashProgressViewModel
import app.carwash3.CarWashStepObserver
import app.carwash3.CarWashViewModelForwarder
import app.carwash3.CarWashViewModelProvider
import app.carwash7.BriraRelListener
import app.carwash7.CarWashStateStorage
import app.carwash8.DalvoTiaEvents
import app.carwash8.PriceFormatter
import app.carwash8.ProgramSelectionListener
import app.carwash9.DalvoTiaAdapter
import app.dalvotia.di.DalvoTiaComponent
import app.dalvotia.di.DalvoTiaFragmentInjector
import app.di.providers.CoreProvidersModule
import app.refresh.RefreshTrigger
import androidx.fragment.app.Fragment
import app.authorization.messages.AndroidErrorMessageProvider
import app.ui.binding2.CarwashMainBinding
import business.carwash.CarWashPurchaseController
import business.carwash.CarWashPurchaseListener
import business.carwash.PurchaseFactory
import carwash.di2.CarWashPurchaseModule
import carwash.purchase.view.CarWashViewModel
import carwash.ui.StartCarWashInteractor
import carwash.ui.WashPointAdapter
import com.dorronex.business.carwash.purchase.ui.CarWashPurchaseFragment
import dagger.multibindings.IntoSet
import login.LoginAction
import carwash.CancelObserverRegistry
import com.dorronex.business.carwash.CarWashActivity
import com.dorronex.business.carwash.programs.ui.DalvoTiaFragment
import com.dorronex.business.carwash.summary.ui.BriraRelFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector
import dagger.hilt.android.scopes.ActivityScoped
import dagger.hilt.android.scopes.FragmentScoped
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import features.FeatureProvider

/**
 * Area A20 in the app's graph: CarWashActivity's injector, its parts from the area's own
 * app/carwash/di CarWashModule, and the injectors of the steps that it shows itself (programs,
 * summary, purchase over carwash/di2 CarWashPurchaseModule). The card-details step is injected by FuelScreensModule's injector, which reports to
 * this activity's view model when the fragment sits in a car wash.
 */
@Module(subcomponents = [CarWashScreensModule.CarWashActivitySubcomponent::class])
abstract class CarWashScreensModule {

    /**
     * AndroidInjection finds this factory by the activity's class; a second binding under the same
     * key fails the graph at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(CarWashActivity::class)
    abstract fun bindCarWashInjector(factory: CarWashActivitySubcomponent.Factory): AndroidInjector.Factory<*>

    /**
     * Its ActivityScoped providers give one instance per injected activity, and the fragment
     * subcomponents below, being its children, receive those same instances.
     */
    @ActivityScoped
    @Subcomponent(modules = [ActivityParts::class, CarWashFragments::class])
    interface CarWashActivitySubcomponent : AndroidInjector<CarWashActivity> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<CarWashActivity>
    }

    @Module
    object ActivityParts {
        /**
         * Made once with the object and reused by every provider here, rather than a new
         * CarWashModule per call.
         */
        private val module = CarWashModule()

        @Provides
        fun provideMenuObserver(activity: CarWashActivity): CarWashMenuObserver = module.provideCarWashController(activity)

        @Provides
        fun provideStepObserver(activity: CarWashActivity, featureProvider: FeatureProvider): CarWashStepObserver =
            module.provideCarWashNavigator(module.provideFragmentsCoordinator(activity, featureProvider))

        /**
         * Unscoped, so each consumer gets its own event observer, each over the
         * CarWashStateStorage the graph provides.
         */
        @Provides
        fun provideEventObserver(storage: CarWashStateStorage): CarWashEventObserver = module.provideCarWashProcessStore(storage)

        /**
         * Activity-scoped so each purchase fragment's controller, built in PurchaseParts, receives
         * the same registry.
         */
        @Provides @ActivityScoped
        fun provideCancelRegistry(): CancelObserverRegistry = module.provideCarWashDataSource()

        /**
         * One progress view model and one refresh trigger per activity, whoever injects them.
         */
        @Provides @ActivityScoped
        fun provideProgress(): CarWashProgressViewModel = CarWashProgressViewModel()

        @Provides @ActivityScoped
        fun provideMenuTrigger(): RefreshTrigger = RefreshTrigger()

        /**
         * Unscoped: the program, summary and purchase listeners each pull their own forwarder,
         * each built over an activity host for the same CarWashActivity.
         */
        @Provides
        fun provideForwarder(activity: CarWashActivity): CarWashViewModelForwarder =
            module.provideCarWashStatusListener(module.provideActivityHost(activity))

        @Provides
        fun provideProgramListener(forwarder: CarWashViewModelForwarder): ProgramSelectionListener =
            module.provideCarWashStatusCallback(forwarder)

        @Provides
        fun provideSummaryListener(forwarder: CarWashViewModelForwarder): BriraRelListener =
            module.provideCarWashProcessObserver(forwarder)

        /**
         * A fresh CoreProvidersModule per call; providePriceFormatter wraps its result, and the
         * program list's adapter takes that wrapper.
         */
        @Provides
        fun provideCarWashPriceFormatter(): CarWashPriceFormatter = CoreProvidersModule().provideFormatter()

        @Provides
        fun providePriceFormatter(formatter: CarWashPriceFormatter): PriceFormatter = module.provideCarWashPriceView(formatter)

        /** The car wash flow that hosts a step, if the fragment sits in one. */
        fun host(fragment: Fragment): CarWashViewModelProvider? = fragment.activity as? CarWashViewModelProvider
    }

    /**
     * Child subcomponents keyed by fragment class, so AndroidInjection on a step fragment finds
     * its factory in the map.
     */
    @Module(subcomponents = [DalvoTiaSubcomponent::class, BriraRelSubcomponent::class, PurchaseSubcomponent::class])
    interface CarWashFragments {
        @Binds @IntoMap @ClassKey(CarWashPurchaseFragment::class)
        fun bindPurchase(factory: PurchaseSubcomponent.Factory): AndroidInjector.Factory<*>

        @Binds @IntoMap @ClassKey(DalvoTiaFragment::class)
        fun bindDalvoTia(factory: DalvoTiaSubcomponent.Factory): AndroidInjector.Factory<*>

        @Binds @IntoMap @ClassKey(BriraRelFragment::class)
        fun bindBriraRel(factory: BriraRelSubcomponent.Factory): AndroidInjector.Factory<*>
    }

    @FragmentScoped
    @Subcomponent(modules = [DalvoTiaParts::class])
    interface DalvoTiaSubcomponent : DalvoTiaFragmentInjector {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<DalvoTiaFragment>
    }

    /** The program list: its events, whose clicks the list's items send, and its adapter, as app/dalvotia/di makes them. */
    @Module
    object DalvoTiaParts {
        private val component = DalvoTiaComponent()

        /**
         * Fragment-scoped, so the item factory inside the adapter and any other holder in the same
         * fragment share one events object.
         */
        @Provides @FragmentScoped
        fun provideEvents(): DalvoTiaEvents = component.provideDalvoTiaEvents()

        /**
         * The PriceFormatter comes from ActivityParts, visible here because this subcomponent is a
         * child of the activity's.
         */
        @Provides
        fun provideAdapter(events: DalvoTiaEvents, formatter: PriceFormatter): DalvoTiaAdapter =
            component.provideDalvoTiaAdapter(component.provideCarWashProgramItemFactory(events), formatter)
    }

    /**
     * No modules of its own: everything BriraRelFragment injects must come from the activity
     * subcomponent or above.
     */
    @FragmentScoped
    @Subcomponent
    interface BriraRelSubcomponent : AndroidInjector<BriraRelFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<BriraRelFragment>
    }

    @FragmentScoped
    @Subcomponent(modules = [PurchaseParts::class])
    interface PurchaseSubcomponent : AndroidInjector<CarWashPurchaseFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<CarWashPurchaseFragment>
    }

    /** The purchase screen's parts, one set per fragment, as carwash/di2 CarWashPurchaseModule makes them. */
    @Module
    object PurchaseParts {
        /**
         * One module object for all fragments; fragment scoping still gives each fragment its own
         * results, since scope follows the subcomponent instance.
         */
        private val module = CarWashPurchaseModule()

        @Provides @FragmentScoped
        fun provideBinding(fragment: CarWashPurchaseFragment): CarwashMainBinding = module.provideCarWashPurchaseBinding(fragment)

        /**
         * Unscoped: the adapter, controller, interactor and both presenters each call the module
         * again for this fragment.
         */
        @Provides
        fun provideViewModel(fragment: CarWashPurchaseFragment): CarWashViewModel = module.provideCarWashPurchaseViewModel(fragment)

        @Provides @FragmentScoped
        fun provideAdapter(viewModel: CarWashViewModel): WashPointAdapter = module.provideCarWashPurchaseAdapter(viewModel)

        /**
         * Builds a new CarWashModule instead of using ActivityParts' private one; the forwarder
         * comes from the activity component.
         */
        @Provides
        fun providePurchaseListener(forwarder: CarWashViewModelForwarder): CarWashPurchaseListener =
            CarWashModule().provideCarWashStatusReporter(forwarder)

        /**
         * Fragment-scoped so the interactor and any other consumer in one fragment get the same
         * controller; the status verifier comes straight from the module, the cancel registry from
         * the activity.
         */
        @Provides @FragmentScoped
        fun provideController(
            fragment: CarWashPurchaseFragment,
            factory: PurchaseFactory,
            listener: CarWashPurchaseListener,
            viewModel: CarWashViewModel,
            cancelRegistry: CancelObserverRegistry,
        ): CarWashPurchaseController = module.provideCarWashPurchaseController(
            fragment, factory, listener, viewModel, module.providePurchaseStatusVerifier(), cancelRegistry
        )

        @Provides
        fun provideInteractor(viewModel: CarWashViewModel, controller: CarWashPurchaseController): StartCarWashInteractor =
            module.provideCarWashPurchaseInteractor(viewModel, controller)

        /**
         * Both presenters join a set of LoginAction, so whatever injects that set in this
         * subcomponent gets both; the error message provider reads the fragment's context with
         * requireContext, which throws unless the fragment is attached at injection time.
         */
        @Provides @IntoSet
        fun provideScreen(
            viewModel: CarWashViewModel,
            binding: CarwashMainBinding,
            adapter: WashPointAdapter,
            interactor: StartCarWashInteractor,
            fragment: CarWashPurchaseFragment,
        ): LoginAction = module.provideCarWashPurchasePresenter(
            viewModel, binding, adapter, AndroidErrorMessageProvider(fragment.requireContext()), interactor, fragment
        )

        /**
         * The second set entry pairs the view model with a start error handler the module builds
         * over this fragment.
         */
        @Provides @IntoSet
        fun provideStartErrors(viewModel: CarWashViewModel, fragment: CarWashPurchaseFragment): LoginAction =
            module.provideStartErrorPresenter(viewModel, module.provideStartErrorHandler(fragment))
    }
}
