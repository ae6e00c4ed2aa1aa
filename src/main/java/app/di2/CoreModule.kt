/*
 * Supplies app-wide state and storage. AppStateCombiner merges the version checker, user
 * repository, terms session source and enrollment store, and sign-out goes through SignOutAction
 * wrapping UserSignOut. The connectivity monitor and the two preference stores are singletons
 * built on the app Context; the other bindings are unscoped and rebuilt per injection.
 */
package app.di2

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import app.auth4.UserSignOut
import app.bindings.UserSessionSource
import app.connectivity.AndroidConnectivitySource
import app.connectivity.ConnectivityMonitor
import app.di7.AppStateCombiner
import app.di7.AppStateNavigator
import app.profile.SignOutAction
import app.user.UserRepository
import app.version.AppVersionChecker
import dagger.Module
import dagger.Provides
import enrollment.EnrollmentStore
import onboarding.visibility.OnboardingVisibilityPreferences
import onboarding.visibility.OnboardingVisibilityStore
import signout.SignOutHandler
import support.LocaleProvider
import updateprofile.DataStoreUpdateProfileDatesStorage
import updateprofile.UpdateProfileDatesStorage
import java.util.Locale
import javax.inject.Singleton

@Module
@StabilityInferred(parameters = 0)
class CoreModule {

    /**
     * Unscoped, so each injection point gets a separate AppStateNavigator; instances share no
     * state through this binding.
     */
    @Provides
    fun provideSessionStore(): AppStateNavigator {
        return AppStateNavigator()
    }

    @Provides
    fun provideUserEnrollment(
        appVersionController: AppVersionChecker,
        userRepository: UserRepository,
        termsConditionsRepository: UserSessionSource,
        userEnrollmentListener: EnrollmentStore
    ): AppStateCombiner {
        // AppVersionChecker and UserSessionSource come from B2bModule bindings. Because this
        // binding is unscoped, every injection builds a new combiner over those same sources.
        return AppStateCombiner(
            versionController = appVersionController,
            userRepository = userRepository,
            termsConditionsRepository = termsConditionsRepository,
            enrollmentListener = userEnrollmentListener,
        )
    }

    /** One monitor for the app: the map's updater starts the one that its panel and stations read. */
    @Provides
    @Singleton
    fun provideLocalStore(context: Context): ConnectivityMonitor {
        // The Android source is created only here and handed straight to the monitor, so the
        // singleton scope yields exactly one source and one monitor.
        val source = AndroidConnectivitySource(context)
        return ConnectivityMonitor(source)
    }

    @Provides
    fun provideLocaleProvider(): LocaleProvider {
        // Locale.getDefault() is read each time this unscoped binding runs, so the initial locale
        // is whatever the default is at that injection.
        return LocaleProvider(
            initialLocale = Locale.getDefault()
        )
    }

    @Provides
    fun provideSignOutHandler(userSignOut: UserSignOut): SignOutHandler {
        // SignOutAction wraps the UserSignOut that B2bModule takes from
        // ServiceComponents.getTokenProvider(), tying sign-out to the singleton auth components.
        return SignOutAction(userSignOut)
    }

    /** One store for the app. */
    @Provides
    @Singleton
    fun provideDeviceInfo(context: Context): OnboardingVisibilityStore {
        return OnboardingVisibilityPreferences(context = context)
    }

    /** One store for the app: it is a DataStore too (the map's reminder reads it on each main screen). */
    @Provides
    @Singleton
    fun provideNetworkInfo(context: Context): UpdateProfileDatesStorage {
        return DataStoreUpdateProfileDatesStorage(context = context)
    }
}
