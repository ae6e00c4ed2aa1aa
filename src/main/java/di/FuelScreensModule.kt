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
import torvator.TorvaTorViewModel

/**
 * Area A17 in the app's graph: FuelPaymentActivity's injector (its parts from the area's own
 * FuelPaymentModule) and the injectors of the fragments that its steps show: card details (A18), pump
 * list, pump unlock and fuelling, each from the area's plain modules and the activity's fuel process.
 * The fragments' injectors sit beside the activity's, not under it, so that each screen's observer set
 * holds its own observers only (a subcomponent's set would also hold the activity's).
 */
@Module(subcomponents = [FuelScreensModule.FuelPaymentActivitySubcomponent::class], includes = [FuelScreensModule.FuelFragments::class])
abstract class FuelScreensModule {

    @Binds
    @IntoMap
    @ClassKey(FuelPaymentActivity::class)
    abstract fun bindFuelPaymentInjector(factory: FuelPaymentActivitySubcomponent.Factory): AndroidInjector.Factory<*>

    @ActivityScoped
    @Subcomponent(modules = [FuelPaymentModule::class, ActivityParts::class])
    interface FuelPaymentActivitySubcomponent : AndroidInjector<FuelPaymentActivity> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<FuelPaymentActivity>
    }

    @Module
    object ActivityParts {
        /** The process-id menu item, as B2bModule provides it from the developer options (off). */
        @Provides
        fun provideTestOriented(): Boolean = false

        /** The activity's observers: FuelPaymentModule's step and status mediators. */
        @Provides
        @IntoSet
        fun provideObserver(mediators: LifecycleObserver): LifecycleObserver = mediators

        fun presenter(fragment: Fragment): FuelProcessPresenter =
            (fragment.requireActivity() as FuelPaymentActivity).fuelPaymentController
    }

    @Module(subcomponents = [CardDetailsSubcomponent::class, TorvaTorSubcomponent::class,
        JalroVanSubcomponent::class, FuelingSubcomponent::class])
    interface FuelFragments {
        @Binds @IntoMap @ClassKey(CardDetailsFragment::class)
        fun bindCardDetails(factory: CardDetailsSubcomponent.Factory): AndroidInjector.Factory<*>

        @Binds @IntoMap @ClassKey(TorvaTorFragment::class)
        fun bindTorvaTor(factory: TorvaTorSubcomponent.Factory): AndroidInjector.Factory<*>

        @Binds @IntoMap @ClassKey(JalroVanFragment::class)
        fun bindJalroVan(factory: JalroVanSubcomponent.Factory): AndroidInjector.Factory<*>

        @Binds @IntoMap @ClassKey(FuelingFragment::class)
        fun bindFueling(factory: FuelingSubcomponent.Factory): AndroidInjector.Factory<*>
    }

    @FragmentScoped
    @Subcomponent(modules = [CardDetailsParts::class])
    interface CardDetailsSubcomponent : AndroidInjector<CardDetailsFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<CardDetailsFragment>
    }

    /** The card step reports to the fuel process (as FuelPaymentModule exposes it) that its activity holds, or in a car wash to its flow (A20). */
    @Module
    object CardDetailsParts {
        @Provides
        fun provideCompanyIdProvider(fragment: CardDetailsFragment): CompanyIdProvider =
            CarWashScreensModule.ActivityParts.host(fragment)?.let { app.carwash3.CarWashCompanyIdProvider(it) }
                ?: ActivityParts.presenter(fragment)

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
        private val screen = TorvaTorModule()
        private val list = PumpListModule()

        @Provides
        fun providePresenter(fragment: TorvaTorFragment): FuelProcessPresenter = ActivityParts.presenter(fragment)

        @Provides @FragmentScoped
        fun provideBinding(fragment: TorvaTorFragment): RecyclerListBinding = screen.provideBinding(fragment)

        @Provides @FragmentScoped
        fun provideAdapter(): StandListAdapter = list.createStandAdapter(list.createStandViewHolderFactory())

        @Provides
        fun provideListController(fragment: TorvaTorFragment, service: PaymentService, presenter: FuelProcessPresenter): TorvaTorController =
            list.createTorvaTorController(fragment, service, presenter)

        @Provides
        fun provideController(presenter: FuelProcessPresenter, fragment: TorvaTorFragment, listController: TorvaTorController): TorvaTorViewModel =
            screen.provideController(presenter, fragment, listController)

        @Provides @IntoSet
        fun provideScreenObserver(binding: RecyclerListBinding, controller: TorvaTorViewModel): LifecycleObserver =
            screen.provideBindingObserver(binding, controller)

        @Provides @IntoSet
        fun provideStepObserver(presenter: FuelProcessPresenter): LifecycleObserver = screen.provideFuelStatusObserver(presenter)

        @Provides @IntoSet
        fun provideListInitializer(binding: RecyclerListBinding, adapter: StandListAdapter): LifecycleObserver =
            list.createListInitializer(binding, adapter)

        @Provides @IntoSet
        fun provideListMediator(adapter: StandListAdapter, controller: TorvaTorController): LifecycleObserver =
            list.createListMediator(adapter, controller)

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
        private val module = JalroVanModule()

        @Provides
        fun providePresenter(fragment: JalroVanFragment): FuelProcessPresenter = ActivityParts.presenter(fragment)

        @Provides @FragmentScoped
        fun provideBinding(fragment: JalroVanFragment): FuelPaymentFormBinding = module.createBinding(fragment)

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
        private val module = FuelingModule()

        @Provides
        fun providePresenter(fragment: FuelingFragment): FuelProcessPresenter = ActivityParts.presenter(fragment)

        @Provides @FragmentScoped
        fun provideBinding(fragment: FuelingFragment): FuelDetailsBinding = module.inflateBinding(fragment)

        @Provides
        fun provideController(fragment: FuelingFragment, presenter: FuelProcessPresenter): FuelingScreenPresenter =
            module.createController(fragment, presenter)

        @Provides @IntoSet
        fun provideStepObserver(presenter: FuelProcessPresenter): LifecycleObserver = module.createFuelStatusObserver(presenter)

        @Provides @IntoSet
        fun provideScreenObserver(binding: FuelDetailsBinding, controller: FuelingScreenPresenter): LifecycleObserver =
            module.createLifecycleMediator(binding, controller)
    }
}
