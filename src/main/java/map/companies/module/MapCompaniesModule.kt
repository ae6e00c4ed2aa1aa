/*
 * Builds the company-selection pieces hosted by the map fragment. The CompanySelectViewModel from
 * createCompaniesController, seeded with the cached user's companies, is the input to the other
 * factories. An event handler turns its events into company-selection or no-company dialogs, and a
 * list initializer and a binder connect it to the map binding through a CompanyAdapter. Both of
 * these take an adapter and a binding, and the adapter comes from createCustomAdapter.
 */
package map.companies.module

import androidx.lifecycle.LifecycleObserver
import app.databinding.MapFragmentBinding
import app.di.map.CompanySelectionDialogLauncher
import app.nocompany.NoCompanyDialogController
import app.user.SelectedCompanyStorage
import app.user.UserCache
import app.user.UserRepository
import company.selection.CompanyAdapter
import company.selection.CompanySelectionBinder
import companyselect.CompanySelectViewModel
import companyselect.CompanyEventHandler
import com.dorronex.business.map.MapFragment
import com.dorronex.business.map.companies.list.CompaniesListInitializer
import login.LoginAction
import viewmodel.fragmentViewModel

internal class MapCompaniesModule {

    /**
     * The companies are read from userCache only when the creation lambda runs; if no user is
     * cached, the view model receives null.
     */
    fun createCompaniesController(
        fragment: MapFragment,
        userRepository: UserRepository,
        selectedCompanyStorage: SelectedCompanyStorage,
        userCache: UserCache
    ): CompanySelectViewModel {
        return fragmentViewModel(
            fragment = fragment,
            creation = { CompanySelectViewModel(selectedCompanyStorage, userRepository, userCache.getUser()?.companies) },
            recycleAction = { it.dispose() },
            clazz = CompanySelectViewModel::class.java
        )
    }

    /**
     * Both dialog launchers use the map fragment's child fragment manager, so their dialogs belong
     * to that fragment and not to its activity. The handler is returned as a LoginAction.
     */
    fun createCompaniesPresenter(
        companiesController: CompanySelectViewModel,
        mapFragment: MapFragment
    ): LoginAction {
        return CompanyEventHandler(
            events = companiesController.events,
            selectCompanyDialogLauncher = CompanySelectionDialogLauncher(mapFragment.childFragmentManager),
            noCompaniesDialogLauncher = NoCompanyDialogController(mapFragment.childFragmentManager)
        )
    }

    /**
     * Returned as a LifecycleObserver, so it only acts once it is registered with a lifecycle.
     */
    fun createCompaniesListInitializer(
        companiesController: CompanySelectViewModel,
        customAdapter: CompanyAdapter,
        mapFragmentBinding: MapFragmentBinding
    ): LifecycleObserver {
        return CompaniesListInitializer(
            companiesController = companiesController,
            binding = mapFragmentBinding,
            listAdapter = customAdapter
        )
    }

    fun createCompaniesAdapterPresenter(
        mapFragmentBinding: MapFragmentBinding,
        customAdapter: CompanyAdapter,
        companiesController: CompanySelectViewModel
    ): LoginAction {
        return CompanySelectionBinder(
            companiesController = companiesController,
            binding = mapFragmentBinding,
            customAdapter = customAdapter
        )
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached, so this can
     * only be called after attachment.
     */
    fun createCustomAdapter(fragment: MapFragment): CompanyAdapter {
        return CompanyAdapter(fragment.requireContext())
    }
}
