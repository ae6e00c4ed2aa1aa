/*
 * Decides which company is selected from a company list, stores that choice, and publishes a state
 * snapshot plus one-off UI events. Every list goes through applyCompanies, whether it comes from
 * the constructor, is re-applied after selectCompany, or is emitted by the user repository.
 * applyCompanies reconciles the stored id with the list. It posts a NoCompaniesEvent for a null or
 * empty list, and a SelectCompany event when there are several companies but none matches. Rx
 * subscriptions made by loadCompanies are kept until dispose is called.
 */
package companyselect

import account.model.Company
import account.model.ValidationException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import app.shared.toSingleLiveEvent
import app.user.SelectedCompanyStorage
import app.user.UserRepository

class CompanySelectViewModel(
        private val selectedCompanyStorage: SelectedCompanyStorage,
        private val userRepository: UserRepository,
        initialCompanies: List<Company>?
) {
    private val disposables = CompositeDisposable()
    private val companiesStateSource = MutableLiveData<CompaniesState>()
    private val companiesEventsSource = MutableLiveData<CompanyEvent>()
    /**
     * Equal consecutive events are filtered out by distinctUntilChanged before toSingleLiveEvent
     * wraps the stream.
     */
    val events: LiveData<CompanyEvent> = companiesEventsSource.distinctUntilChanged().toSingleLiveEvent()

    init {
        applyCompanies(initialCompanies)
    }

    private fun applyCompanies(companies: List<Company>? = null) {
        val selectedCompany = findSelectedCompany(companies, selectedCompanyStorage.getSelectedCompanyId())
        // For example, stored id "b" with companies [a, c] matches nothing, so the stored id is
        // cleared and a picker event follows; a single-company list always overwrites the stored
        // id.
        if (selectedCompany == null) {
            selectedCompanyStorage.clear()
        } else {
            selectedCompanyStorage.setSelectedCompanyId(selectedCompany.companyId)
        }

        if (companies.isNullOrEmpty()) {
            companiesEventsSource.postValue(CompanyEvent.NoCompaniesEvent)
        }

        if (needsCompanySelection(companies, selectedCompany)) {
            // needsCompanySelection is true only for a non-null list of two or more, so companies
            // is non-null here.
            companiesEventsSource.postValue(CompanyEvent.SelectCompany(companies!!))
        }

        // postValue hands the value to the main thread later, so reading
        // companiesStateSource.value right after may still return the previous state.
        companiesStateSource.postValue(CompaniesState(companies, selectedCompany))
    }

    private fun findSelectedCompany(companies: List<Company>?, selectedCompanyId: String?): Company? =
            if (companies.isNullOrEmpty()) {
                null // none company for user
            } else if (companies.size == 1) {
                companies[0] // solo company for user
            } else {
                // company matching the stored selected id
                companies.firstOrNull { it.companyId == selectedCompanyId }
            }

    private fun needsCompanySelection(companies: List<Company>?, selectedCompany: Company?): Boolean =
            selectedCompany == null && companies != null && companies.size > 1

    fun dispose() = disposables.dispose()

    fun selectCompany(company: Company) {
        selectedCompanyStorage.setSelectedCompanyId(company.companyId)
        // Re-runs selection against the last posted list using the newly stored id, then reloads
        // the user, allowing cached data.
        applyCompanies(companiesStateSource.value?.companies)
        loadCompanies(useCached = true)
    }

    fun loadCompanies(useCached: Boolean) {
        disposables += userRepository.observeUser(useCached)
                .map { it.companies }
                .subscribe(::applyCompanies, { if (it is ValidationException) applyCompanies() })
    }

    fun getCompaniesState(): LiveData<CompaniesState> = companiesStateSource.distinctUntilChanged()
}
