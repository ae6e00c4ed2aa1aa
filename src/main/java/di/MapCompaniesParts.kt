/*
 * Adds the map fragment's company picker and the injectors of its two dialogs to
 * MapFragmentSubcomponent. The dialog subcomponents are declared from a module of that
 * subcomponent, so they are its children and can reach its fragment-scoped bindings. The companion
 * provides one CompanySelectViewModel and one CompanyAdapter per fragment. It also contributes two
 * LoginAction entries and a LifecycleObserver that share them.
 */
package di

import androidx.lifecycle.LifecycleObserver
import app.databinding.MapFragmentBinding
import app.user.SelectedCompanyStorage
import app.user.UserCache
import app.user.UserRepository
import com.dorronex.business.map.MapFragment
import com.dorronex.business.map.companies.nocompany.NoCompanyDialog
import com.dorronex.business.map.companies.selection.SelectCompanyDialog
import company.selection.CompanyAdapter
import companyselect.CompanySelectViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector
import dagger.hilt.android.scopes.FragmentScoped
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import login.LoginAction
import map.companies.module.MapCompaniesModule

/**
 * Area A15 on the map (di/MainScreenModule MapFragmentSubcomponent): the company picker in the map's toolbar,
 * from map/companies MapCompaniesModule (one view model, adapter and binding for the list initializer and the
 * selection binder), and the injectors of its two dialogs, which the map fragment hosts.
 */
@Module(subcomponents = [MapCompaniesParts.SelectCompanyDialogSubcomponent::class, MapCompaniesParts.NoCompanyDialogSubcomponent::class])
abstract class MapCompaniesParts {

    /**
     * Class keys let dagger-android find each dialog's factory. These subcomponents list no
     * modules, so the dialogs take only bindings reachable from the map fragment graph.
     */
    @Binds @IntoMap @ClassKey(SelectCompanyDialog::class)
    abstract fun bindSelectCompanyDialog(factory: SelectCompanyDialogSubcomponent.Factory): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(NoCompanyDialog::class)
    abstract fun bindNoCompanyDialog(factory: NoCompanyDialogSubcomponent.Factory): AndroidInjector.Factory<*>

    @Subcomponent
    interface SelectCompanyDialogSubcomponent : AndroidInjector<SelectCompanyDialog> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<SelectCompanyDialog>
    }

    @Subcomponent
    interface NoCompanyDialogSubcomponent : AndroidInjector<NoCompanyDialog> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<NoCompanyDialog>
    }

    companion object {
        private val companies = MapCompaniesModule()

        /**
         * Fragment-scoped so the events presenter, the selection binder and the list initializer
         * all work on one view model. The user repository, cache and selected-company storage come
         * from the parent graph.
         */
        @Provides @FragmentScoped
        fun provideCompaniesController(
            fragment: MapFragment,
            userRepository: UserRepository,
            selectedCompanyStorage: SelectedCompanyStorage,
            userCache: UserCache
        ): CompanySelectViewModel = companies.createCompaniesController(fragment, userRepository, selectedCompanyStorage, userCache)

        /**
         * Shared by the selection binder and the list initializer, so both work on one adapter.
         */
        @Provides @FragmentScoped
        fun provideCompanyAdapter(fragment: MapFragment): CompanyAdapter = companies.createCustomAdapter(fragment)

        @Provides @IntoSet
        fun provideCompanyEvents(controller: CompanySelectViewModel, fragment: MapFragment): LoginAction =
            companies.createCompaniesPresenter(controller, fragment)

        @Provides @IntoSet
        fun provideCompanySelectionBinder(binding: MapFragmentBinding, adapter: CompanyAdapter, controller: CompanySelectViewModel): LoginAction =
            companies.createCompaniesAdapterPresenter(binding, adapter, controller)

        /**
         * Runs as a lifecycle observer of the map fragment, using the same view model, adapter and
         * binding as the entries above.
         */
        @Provides @IntoSet
        fun provideCompaniesListInitializer(controller: CompanySelectViewModel, adapter: CompanyAdapter, binding: MapFragmentBinding): LifecycleObserver =
            companies.createCompaniesListInitializer(controller, adapter, binding)
    }
}
