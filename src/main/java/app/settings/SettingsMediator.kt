/*
 * Routes clicks from the profile item list to navigation. When mediation starts, it subscribes to
 * the event stream and maps each event type to one screen, dialog or navigator call, passing along
 * the id that the company and security events carry. The subscription goes into the inherited
 * disposables, so it lives exactly as long as they do.
 */
package app.settings

import app.profile.items.ProfileItemListEvent
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import mediator.DisposableMediator
import navigation.CompanyDetailsNavigator
import navigation.DeveloperSettingsGate
import navigation.SapNavigator
import navigation.ShowableDialog
import navigation.ShowableScreen
import navigation.TransactionHistoryNavigator

class SettingsMediator(
    private val events: Observable<ProfileItemListEvent>,
    private val editProfileConfirmation: ShowableScreen,
    private val developerSettingsLauncher: DeveloperSettingsGate,
    private val companyDetailsLauncher: CompanyDetailsNavigator,
    private val logoutConfirmation: ShowableDialog,
    private val transactionHistoryLauncher: TransactionHistoryNavigator,
    private val securityAndPrivacyLauncher: SapNavigator
) : DisposableMediator() {

    override fun startMediate() {
        // The base start runs first; only then is the subscription added to disposables.
        super.startMediate()
        disposables.plusAssign(
            events.subscribe {
                when (it) {
                    is ProfileItemListEvent.PersonalInfoClicked -> editProfileConfirmation.show()
                    is ProfileItemListEvent.DeveloperOptionsClicked -> developerSettingsLauncher.openIfEnabled()
                    is ProfileItemListEvent.CompanyClicked -> companyDetailsLauncher.openCompanyDetails(it.id)
                    is ProfileItemListEvent.SettingsClicked -> logoutConfirmation.show()
                    is ProfileItemListEvent.SupportClicked -> transactionHistoryLauncher.openTransactionHistory()
                    is ProfileItemListEvent.SecurityAndPrivacyClicked -> securityAndPrivacyLauncher.openSap(it.profileId)
                    else -> timber.log.Timber.d("Event not handled:$it")
                }
            }
        )
    }
}
