/*
 * Routes company events from a LiveData stream to dialogs: a no-companies event opens the
 * no-company dialog, and a selection event opens the picker with the event's list. Nothing is
 * shown until bind attaches an observer for a lifecycle owner.
 */
package companyselect

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import login.LoginAction
import app.nocompany.NoCompanyDialogController
import app.di.map.CompanySelectionDialogLauncher

class CompanyEventHandler(
        private val events: LiveData<CompanyEvent>,
        private val selectCompanyDialogLauncher: CompanySelectionDialogLauncher,
        private val noCompaniesDialogLauncher: NoCompanyDialogController
) : LoginAction {

    private fun handleEvent(event: CompanyEvent) {
        when (event) {
            is CompanyEvent.NoCompaniesEvent -> noCompaniesDialogLauncher.showNoCompanyDialog()
            is CompanyEvent.SelectCompany -> selectCompanyDialogLauncher.showCompanies(event.companies)
        }
    }

    override fun bind(lifecycleOwner: LifecycleOwner) {
        // LiveData delivers only while the owner is started and drops the observer when it is
        // destroyed; each call to bind adds a new observer.
        events.observe(lifecycleOwner, Observer(this::handleEvent))
    }
}
