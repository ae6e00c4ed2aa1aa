/*
 * Builds the profile screen's graph in two nested levels: one activity subcomponent per
 * ProfileActivity, holding one fragment subcomponent per ProfileFragment. The parent level
 * supplies a ProfileRepository over UserRepository and a DeveloperOptionsProvider. The fragment
 * level turns these, via ProfileModule, into one view model, view binding and items builder per
 * fragment. Two Observer<ProfileViewState> entries render state into the binding and the list. A
 * SettingsMediator maps menu items to navigators built from the fragment or the activity, and
 * reaches the fragment through a LifecycleObserver.
 */
package di

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import app.devoptions.DeveloperOptionsFlags
import app.devoptions.DeveloperOptionsProvider
import app.profile.ProfileMapper
import app.profile.ProfileName
import app.profile.ProfileRepository
import app.profile.ProfileRepositoryImpl
import app.profile.ProfileViewModel
import app.profile.ProfileViewState
import app.profile.items.ProfileItemsBuilder
import app.settings.SettingsMediator
import app.user.UserRepository
import com.dorronex.business.profile.ui.ProfileActivity
import com.dorronex.business.profile.ui.ProfileFragment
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
import dradenor.ScreenLauncher
import navigation.CompanyDetailsNavigator
import navigation.DeveloperSettingsGate
import navigation.DradeNorNavigator
import navigation.SapNavigator
import navigation.ShowableDialog
import navigation.ShowableScreen
import navigation.TransactionHistoryNavigator
import profile.di.ProfileModule
import ui.databinding.RecyclerRefreshBinding

/**
 * Area A16's profile screen in the app's graph: ProfileActivity's injector, and inside it ProfileFragment's, whose
 * parts come from the area's own profile/di ProfileModule (one view model, binding, list and menu handler per
 * fragment), and the developer options whose flags app/di2 B2bModule hands out.
 */
@Module(subcomponents = [ProfileScreenModule.ProfileActivitySubcomponent::class])
abstract class ProfileScreenModule {

    /**
     * Class-keyed so dagger-android builds a new activity subcomponent for each injected
     * ProfileActivity.
     */
    @Binds
    @IntoMap
    @ClassKey(ProfileActivity::class)
    abstract fun bindProfileActivityInjector(factory: ProfileActivitySubcomponent.Factory): AndroidInjector.Factory<*>

    companion object {
        // Unscoped: each request builds a new ProfileRepositoryImpl with its own ProfileMapper.
        // The fragment-scoped view model requests it once per fragment.
        @Provides
        fun provideProfileRepository(userRepository: UserRepository): ProfileRepository =
            ProfileRepositoryImpl(userRepository, ProfileMapper())

        // Unscoped, so each request gets a new provider.
        @Provides
        fun provideDeveloperOptions(): DeveloperOptionsProvider = DeveloperOptionsProvider()
    }

    /**
     * The ProfileActivity given to create is the instance that the fragment-level launchers and
     * the developer settings gate receive.
     */
    @ActivityScoped
    @Subcomponent(modules = [ProfileActivityModule::class])
    interface ProfileActivitySubcomponent : AndroidInjector<ProfileActivity> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<ProfileActivity>
    }

    /**
     * Declaring the fragment subcomponent here makes it a child of the activity subcomponent,
     * which lets fragment bindings take ProfileActivity.
     */
    @Module(subcomponents = [ProfileFragmentSubcomponent::class])
    abstract class ProfileActivityModule {
        @Binds
        @IntoMap
        @ClassKey(ProfileFragment::class)
        abstract fun bindProfileFragmentInjector(factory: ProfileFragmentSubcomponent.Factory): AndroidInjector.Factory<*>
    }

    @FragmentScoped
    @Subcomponent(modules = [ProfileFragmentModule::class])
    interface ProfileFragmentSubcomponent : AndroidInjector<ProfileFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<ProfileFragment>
    }

    @Module
    object ProfileFragmentModule {
        private val module = ProfileModule()

        @Provides
        @FragmentScoped
        fun provideViewModel(repository: ProfileRepository, fragment: ProfileFragment): ProfileViewModel =
            module.provideProfileViewModel(repository, fragment)

        @Provides
        @FragmentScoped
        fun provideBinding(fragment: ProfileFragment): RecyclerRefreshBinding = module.provideProfileBinding(fragment)

        /**
         * ProfileName and DeveloperOptionsFlags come from the parent graph. The builder is
         * fragment-scoped so that the list observer and the menu handler get the same instance.
         */
        @Provides
        @FragmentScoped
        fun provideItems(version: ProfileName, flags: DeveloperOptionsFlags): ProfileItemsBuilder =
            module.provideProfileSettings(version, flags)

        /**
         * Both observers join one Set<Observer<ProfileViewState>>. This one reads the binding and
         * the view model; the next fills the list from the items builder.
         */
        @Provides
        @IntoSet
        fun provideErrorObserver(binding: RecyclerRefreshBinding, viewModel: ProfileViewModel): Observer<ProfileViewState> =
            module.provideProfileViewObserver(binding, viewModel)

        @Provides
        @IntoSet
        fun provideListObserver(binding: RecyclerRefreshBinding, items: ProfileItemsBuilder): Observer<ProfileViewState> =
            module.provideProfileAdapterObserver(binding, items)

        /**
         * Unscoped; its navigator arguments are built per call, from the activity for the
         * launchers and from the fragment for the two confirmations.
         */
        @Provides
        fun provideMenuHandler(
            items: ProfileItemsBuilder,
            editProfile: ShowableScreen,
            developerOptions: DeveloperSettingsGate,
            companyDetails: CompanyDetailsNavigator,
            logOut: ShowableDialog,
            transactionHistory: TransactionHistoryNavigator,
            securityAndPrivacy: SapNavigator,
        ): SettingsMediator = module.provideProfileActionHandler(
            items, editProfile, developerOptions, companyDetails, logOut, transactionHistory, securityAndPrivacy
        )

        /**
         * The menu handler reaches the fragment only through this observer entry.
         */
        @Provides
        @IntoSet
        fun provideLifecycleObserver(menuHandler: SettingsMediator): LifecycleObserver = module.provideLifecycleObserver(menuHandler)

        @Provides
        fun provideEditProfileConfirmation(fragment: ProfileFragment): ShowableScreen = module.provideEditProfileConfirmation(fragment)

        @Provides
        fun provideLogOutConfirmation(fragment: ProfileFragment): ShowableDialog = module.provideLogoutConfirmation(fragment)

        @Provides
        fun provideDeveloperSettings(activity: ProfileActivity, flags: DeveloperOptionsFlags): DeveloperSettingsGate =
            module.provideDeveloperSettingsLauncher(activity, flags)

        /**
         * The link launcher is built from the activity, not the fragment, and the edit-profile
         * navigator below wraps it.
         */
        @Provides
        fun provideLinkLauncher(activity: ProfileActivity): ScreenLauncher = module.provideDradeNorLauncher(activity)

        @Provides
        fun provideEditProfileLauncher(launcher: ScreenLauncher): DradeNorNavigator = module.provideDradeNorNavigator(launcher)

        @Provides
        fun provideCompanyDetails(activity: ProfileActivity): CompanyDetailsNavigator = module.provideCompanyDetailsLauncher(activity)

        @Provides
        fun provideTransactionHistory(activity: ProfileActivity): TransactionHistoryNavigator =
            module.provideTransactionHistoryLauncher(activity)

        @Provides
        fun provideSecurityAndPrivacy(activity: ProfileActivity): SapNavigator = module.provideSecurityAndPrivacyLauncher(activity)
    }
}
