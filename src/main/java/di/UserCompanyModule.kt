/*
 * Keeps the user cache and the selected-company storage as app-wide singletons built from Context.
 * Also wires CompanyDetailsActivity's injector, whose providers forward to one
 * CompanyDetailsModule instance. Within one activity component the controller and the view binding
 * are scoped. As a result, the configurator and the presenter that each contribute a
 * LifecycleObserver work on the same controller and binding.
 */
package di

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import app.company2.CompanyDetailsViewModel
import app.databinding.CompanyDetailsBinding
import app.user.SelectedCompanyStorage
import app.user.UserCache
import app.user.UserSource
import com.dorronex.business.company.ui.CompanyDetailsActivity
import company.details.di.CompanyDetailsModule
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector
import dagger.hilt.android.scopes.ActivityScoped
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import driver.presentation.DriverStatePresenter
import javax.inject.Singleton
import user.di.UserCacheModule
import user.di.UserRepositoryModule

/**
 * Area A15 in the app's graph: the cached user and the selected company (one store each for the
 * whole app), and the injector of CompanyDetailsActivity, whose parts come from the area's own
 * CompanyDetailsModule.
 */
/**
 * What the map's company picker (CompanySelectViewModel, built by map/companies MapCompaniesModule)
 * takes from the app's graph.
 */
interface UserCompanyEntryPoint {
    /**
     * These accessors let code outside injection read the graph's bindings. The cache and storage
     * come from the singletons below, so such callers share them with every injected user.
     */
    fun userSource(): UserSource
    fun userCache(): UserCache
    fun selectedCompanyStorage(): SelectedCompanyStorage
}

@Module(subcomponents = [UserCompanyModule.CompanyDetailsActivitySubcomponent::class])
abstract class UserCompanyModule {

    /**
     * Maps CompanyDetailsActivity's class to its subcomponent factory for the dispatching
     * injector.
     */
    @Binds
    @IntoMap
    @ClassKey(CompanyDetailsActivity::class)
    abstract fun bindCompanyDetailsInjector(factory: CompanyDetailsActivitySubcomponent.Factory): AndroidInjector.Factory<*>

    companion object {
        @Provides
        @Singleton
        fun provideUserCache(context: Context): UserCache = UserCacheModule().provideUserCache(context)

        // Singleton, so the company resolver in StationSheetParts reads this same storage.
        @Provides
        @Singleton
        fun provideSelectedCompanyStorage(context: Context): SelectedCompanyStorage =
            UserRepositoryModule().provideSelectedCompanyStorage(context)
    }

    @ActivityScoped
    @Subcomponent(modules = [CompanyDetailsActivityModule::class])
    interface CompanyDetailsActivitySubcomponent : AndroidInjector<CompanyDetailsActivity> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<CompanyDetailsActivity>
    }

    @Module
    object CompanyDetailsActivityModule {
        private val module = CompanyDetailsModule()

        /**
         * Activity-scoped, so the configurator and the view updater receive one controller.
         */
        @Provides
        @ActivityScoped
        fun provideController(activity: CompanyDetailsActivity, repository: app.company2.CompanyDriverRepository): CompanyDetailsViewModel =
            module.provideController(activity, repository)

        /**
         * Activity-scoped, so the configurator and the presenter draw on one view binding.
         */
        @Provides
        @ActivityScoped
        fun provideBinding(activity: CompanyDetailsActivity): CompanyDetailsBinding = module.createBinding(activity)

        @Provides
        @IntoSet
        fun provideConfigurator(binding: CompanyDetailsBinding, controller: CompanyDetailsViewModel): LifecycleObserver =
            module.provideConfigurator(binding, controller)

        /**
         * Unscoped; the only consumer shown is the lifecycle mediator below. It wraps a presenter
         * built over the activity's shared binding and controller.
         */
        @Provides
        fun provideViewUpdater(binding: CompanyDetailsBinding, controller: CompanyDetailsViewModel): DriverStatePresenter =
            module.provideViewUpdater(binding, controller)

        @Provides
        @IntoSet
        fun provideLifecycleMediator(presenter: DriverStatePresenter): LifecycleObserver = module.provideLifecycleMediator(presenter)
    }
}
