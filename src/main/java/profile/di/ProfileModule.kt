/*
 * Builds the profile screen's object graph from its fragment and activity: view model, binding,
 * list items builder, two state observers and navigation launchers. The ProfileItemsBuilder serves
 * as the renderer's adapter and also emits the item events. Those events are moved to the main
 * thread and passed to SettingsMediator along with the dialogs and navigators.
 * OnCreateLifecycleCompositeMediator then wraps that mediator as a LifecycleObserver. Dialogs are
 * taken from fields of the fragment, while launchers are built around the activity.
 */
package profile.di

import android.view.LayoutInflater
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import app.devoptions.DeveloperOptionsFlags
import app.devoptions.DeveloperOptionsLauncher
import app.profile.ProfileName
import app.profile.ProfileRepository
import app.profile.ProfileViewModel
import app.profile.ProfileViewState
import app.profile.items.ProfileItemsBuilder
import app.settings.ErrorSnackbarObserver
import app.settings.ProfileStateRenderer
import app.settings.SettingsMediator
import com.dorronex.business.profile.ui.ProfileActivity
import com.dorronex.business.profile.ui.ProfileFragment
import com.dorronex.commons.mediator.OnCreateLifecycleCompositeMediator
import io.reactivex.android.schedulers.AndroidSchedulers
import navigation.CompanyDetailsNavigator
import navigation.DeveloperSettingsGate
import navigation.SapNavigator
import navigation.DradeNorNavigator
import navigation.ShowableDialog
import navigation.ShowableScreen
import navigation.TransactionHistoryNavigator
import dradenor.ScreenLauncher
import dradenor.DradeNorLauncher
import ui.databinding.RecyclerRefreshBinding
import viewmodel.fragmentViewModel

class ProfileModule {

    /**
     * The view model comes from fragmentViewModel with a factory that builds it from the
     * repository and a cleanup lambda that calls clear on it.
     */
    fun provideProfileViewModel(
        repository: ProfileRepository,
        fragment: ProfileFragment,
    ): ProfileViewModel = fragmentViewModel(
        fragment,
        { ProfileViewModel(repository) },
        { it.clear() },
        ProfileViewModel::class.java
    )

    /**
     * ErrorSnackbarObserver gets the view model as well as the binding; the next provider returns
     * the same Observer type, so the two differ only by implementation.
     */
    fun provideProfileViewObserver(
        binding: RecyclerRefreshBinding,
        viewModel: ProfileViewModel,
    ): Observer<ProfileViewState> = ErrorSnackbarObserver(binding, viewModel)

    fun provideProfileAdapterObserver(
        binding: RecyclerRefreshBinding,
        adapter: ProfileItemsBuilder,
    ): Observer<ProfileViewState> = ProfileStateRenderer(binding, adapter)

    fun provideProfileSettings(
        applicationVersion: ProfileName,
        developersOptions: DeveloperOptionsFlags,
    ): ProfileItemsBuilder =
        ProfileItemsBuilder(applicationVersion, developersOptions)

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so this must
     * run after attachment.
     */
    fun provideProfileBinding(fragment: ProfileFragment): RecyclerRefreshBinding =
        RecyclerRefreshBinding.inflate(LayoutInflater.from(fragment.requireContext()))

    fun provideProfileActionHandler(
        adapter: ProfileItemsBuilder,
        editProfileConfirmation: ShowableScreen,
        developerSettingsLauncher: DeveloperSettingsGate,
        companyDetailsLauncher: CompanyDetailsNavigator,
        logoutConfirmation: ShowableDialog,
        transactionHistoryLauncher: TransactionHistoryNavigator,
        securityAndPrivacyLauncher: SapNavigator,
    ): SettingsMediator {
        // Item events are observed on the Android main thread, so SettingsMediator receives them
        // there and needs no thread switch before using the dialogs and navigators.
        val itemStream = adapter.observeEvents().observeOn(AndroidSchedulers.mainThread())
        return SettingsMediator(
            itemStream, editProfileConfirmation, developerSettingsLauncher, companyDetailsLauncher,
            logoutConfirmation, transactionHistoryLauncher, securityAndPrivacyLauncher
        )
    }

    fun provideLifecycleObserver(
        profileListActionHandler: SettingsMediator,
    ): LifecycleObserver =
        OnCreateLifecycleCompositeMediator(profileListActionHandler)

    /**
     * This and the logout provider return the fragment's own dialog fields rather than new
     * objects, so the fragment must have them set when the graph is built.
     */
    fun provideEditProfileConfirmation(fragment: ProfileFragment): ShowableScreen = fragment.editProfileDialog

    fun provideLogoutConfirmation(fragment: ProfileFragment): ShowableDialog = fragment.logOutDialog

    /**
     * The same DeveloperOptionsFlags type also feeds ProfileItemsBuilder; here it is paired with a
     * launcher built on the activity.
     */
    fun provideDeveloperSettingsLauncher(
        activity: ProfileActivity,
        interactor: DeveloperOptionsFlags,
    ): DeveloperSettingsGate =
        DeveloperSettingsGate(interactor, DeveloperOptionsLauncher(activity))

    /**
     * The launcher works on the activity's supportFragmentManager, and DradeNorNavigator receives
     * it through the ScreenLauncher interface.
     */
    fun provideDradeNorLauncher(
        activity: ProfileActivity,
    ): ScreenLauncher = DradeNorLauncher(activity.supportFragmentManager)

    fun provideDradeNorNavigator(
        dradeNorLauncher: ScreenLauncher,
    ): DradeNorNavigator = DradeNorNavigator(dradeNorLauncher)

    fun provideCompanyDetailsLauncher(
        activity: ProfileActivity,
    ): CompanyDetailsNavigator = CompanyDetailsNavigator(activity)

    fun provideTransactionHistoryLauncher(
        activity: ProfileActivity,
    ): TransactionHistoryNavigator = TransactionHistoryNavigator(activity)

    fun provideSecurityAndPrivacyLauncher(
        activity: ProfileActivity,
    ): SapNavigator = SapNavigator(activity)
}
