/*
 * Builds startup steps: each create method wraps its arguments in one concrete StartupStep
 * implementation and returns it typed only as StartupStep. The factory holds no state, so every
 * call constructs a new step instance. Nothing here decides which steps are created or the order
 * in which they run; that is left to the caller.
 */
package app.startup

import android.content.Context
import androidx.work.WorkerFactory
import app.auth5.TokenRepository
import app.auth5.TokenService
import app.carwash7.CarWashStateStorage
import app.di7.AppStateCombiner
import app.di7.AppStateNavigator
import app.fuel3.FuelProcessUi
import app.startup2.AppStateLauncher
import app.startup2.BlockedAppChecker
import app.startup2.CarWashProcessCleaner
import app.startup2.CompanySelectionCleaner
import app.startup2.ContextSetupStep
import app.startup2.FuelProcessCleaner
import app.startup2.StartupStep
import app.startup2.TermsConditionsGate
import app.startup2.TimeLibraryInitializer
import app.startup2.UserSessionListener
import app.startup2.WorkManagerInitializer
import app.user.SelectedCompanyStorage
import app.user.UserRepository
import app.version.AppVersionChecker
import app.version.ValidityStream
import config.ServiceComponents

public class StepFactory {

    public fun createLauncherStep(
        launcher: AppStateNavigator,
        appStateProvider: AppStateCombiner,
        context: Context,
    ): StartupStep = AppStateLauncher(launcher, appStateProvider, context)

    public fun createAppVersionStep(
        appVersionController: AppVersionChecker,
        versionRepository: ValidityStream,
    ): StartupStep = BlockedAppChecker(appVersionController, versionRepository)

    /**
     * The carwash, fuel, selected-company, auth and user steps all take a TokenService, which the
     * factory passes through unchanged, so one instance can be shared among them.
     */
    public fun createCarWashStep(
        authClient: TokenService,
        carWashProcessStorage: CarWashStateStorage,
    ): StartupStep = CarWashProcessCleaner(authClient, carWashProcessStorage)

    public fun createContextStep(context: Context): StartupStep = ContextSetupStep(context)

    public fun createFuelStep(
        authClient: TokenService,
        fuelProcessStorage: FuelProcessUi,
    ): StartupStep = FuelProcessCleaner(authClient, fuelProcessStorage)

    public fun createNavigationStep(context: Context): StartupStep = TimeLibraryInitializer(context)

    public fun createSelectedCompanyStep(
        authClient: TokenService,
        selectedCompanyStorage: SelectedCompanyStorage,
    ): StartupStep = CompanySelectionCleaner(authClient, selectedCompanyStorage)

    /**
     * Of all the steps, only this one takes both a TokenRepository and a TokenService, along with
     * the ServiceComponents passed as authentication.
     */
    public fun createAuthStep(
        context: Context,
        tokenStorage: TokenRepository,
        authClient: TokenService,
        authentication: ServiceComponents,
    ): StartupStep = TermsConditionsGate(context, tokenStorage, authClient, authentication)

    public fun createUserStep(
        authClient: TokenService,
        userRepository: UserRepository,
    ): StartupStep = UserSessionListener(authClient, userRepository)

    /**
     * WorkManagerInitializer receives the caller's WorkerFactory exactly as given.
     */
    public fun createWorkerStep(context: Context, workerFactory: WorkerFactory): StartupStep = WorkManagerInitializer(context, workerFactory)
}
