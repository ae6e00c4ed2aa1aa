package app.startup

import android.content.Context
import app.auth5.TokenRepository
import app.auth5.TokenService
import app.carwash5.CarWashStorage
import app.carwash7.CarWashStateStorage
import app.fuel3.FuelProcessUi
import app.di7.AppStateCombiner
import app.di7.AppStateNavigator
import app.startup2.AppStateLauncher
import app.startup2.BlockedAppChecker
import app.startup2.CarWashProcessCleaner
import app.startup2.CompanySelectionCleaner
import app.startup2.FuelProcessCleaner
import app.startup2.StartupStep
import app.startup2.TermsConditionsGate
import app.startup2.TimeLibraryInitializer
import app.startup2.UserSessionListener
import app.startup2.WorkManagerInitializer
import app.logout.di.SessionWorkerModule
import app.user.SelectedCompanyStorage
import app.user.UserCache
import app.user.UserRepository
import app.user.UserSource
import app.version.AppVersionChecker
import app.version.ValidityStream
import config.ServiceComponents
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import user.di.UserRepositoryModule

/**
 * The set of startup tasks that the Application runs, each made as StepFactory makes it. Each area's task
 * joins the set when its area is in the build.
 */
@Module
object StartupModule {

    @Provides
    @IntoSet
    fun provideTimeLibraryStep(context: Context): StartupStep = TimeLibraryInitializer(context)

    @Provides
    @IntoSet
    fun provideAppVersionStep(appVersionController: AppVersionChecker, versionRepository: ValidityStream): StartupStep =
        BlockedAppChecker(appVersionController, versionRepository)

    @Provides
    @IntoSet
    fun provideSelectedCompanyStep(authClient: TokenService, selectedCompanyStorage: SelectedCompanyStorage): StartupStep =
        CompanySelectionCleaner(authClient, selectedCompanyStorage)

    @Provides
    @IntoSet
    fun provideCarWashStep(authClient: TokenService, carWashProcessStorage: CarWashStateStorage): StartupStep =
        CarWashProcessCleaner(authClient, carWashProcessStorage)

    /** Clears the app's cached files on every start. */
    @Provides
    @IntoSet
    fun provideContextStep(context: Context): StartupStep = StepFactory().createContextStep(context)

    @Provides
    @IntoSet
    fun provideFuelStep(authClient: TokenService, fuelProcessStorage: FuelProcessUi): StartupStep =
        FuelProcessCleaner(authClient, fuelProcessStorage)

    @Provides
    @IntoSet
    fun provideUserStep(authClient: TokenService, userRepository: UserRepository): StartupStep =
        UserSessionListener(authClient, userRepository)

    /** Opens the screen for each new app state (after login, log out, a blocked version...). */
    @Provides
    @IntoSet
    fun provideLauncherStep(launcher: AppStateNavigator, appStateProvider: AppStateCombiner, context: Context): StartupStep =
        AppStateLauncher(launcher, appStateProvider, context)

    /** Opens the terms screen when a token refresh finds the user's terms waiting. */
    @Provides
    @IntoSet
    fun provideAuthStep(context: Context, tokenStorage: TokenRepository, authClient: TokenService, authentication: ServiceComponents): StartupStep =
        TermsConditionsGate(context, tokenStorage, authClient, authentication)

    /** WorkManager with the app's workers (the revoke jobs that log-out schedules), as SessionWorkerModule maps them. */
    @Provides
    @IntoSet
    fun provideWorkerStep(context: Context, authClient: TokenService): StartupStep {
        val module = SessionWorkerModule()
        return WorkManagerInitializer(context, module.provideWorkerFactory(module.createSessionClearWorkerFactory(authClient)))
    }

    /** One store for the app: it is a DataStore. */
    @Provides
    @Singleton
    fun provideCarWashProcessStorage(context: Context): CarWashStateStorage = CarWashStorage(context)

    /** One repository for the app: it holds the signed-in state that the user step feeds. */
    @Provides
    @Singleton
    fun provideUserRepository(userSource: UserSource, userCache: UserCache, authClient: TokenService): UserRepository =
        UserRepositoryModule().provideUserRepository(userSource, userCache, authClient)
}

/** What the startup tasks work on, as the app's graph hands it out. */
interface StartupEntryPoint {
    fun appVersionChecker(): AppVersionChecker
    fun authentication(): ServiceComponents
    fun userRepository(): UserRepository
    fun carWashProcessStorage(): CarWashStateStorage
}
