/*
 * Dagger factory that assembles an AppStateCombiner from four dependencies through a CoreModule
 * instance rather than a shared singleton. get() resolves the app-version checker, user
 * repository, session source and enrollment store in that order. It passes them with the module to
 * the static method, which null-checks the result. Because the module is a constructor argument,
 * every factory built with the same CoreModule delegates to that same object.
 */
package app.di2;

import app.bindings.UserSessionSource;
import app.di7.AppStateCombiner;
import app.user.UserRepository;
import app.version.AppVersionChecker;
import enrollment.EnrollmentStore;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfCheckoutSession implements Factory<AppStateCombiner>
{
    /**
     * The module instance is held directly, not through a Provider, because provideUserEnrollment
     * is an instance method.
     */
    private final CoreModule module;

    private final Provider<AppVersionChecker> appVersionCheckerProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<UserSessionSource> userSessionSourceProvider;

    private final Provider<EnrollmentStore> enrollmentStoreProvider;

    public ProviderOfCheckoutSession(CoreModule module, Provider<AppVersionChecker> appVersionCheckerProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserSessionSource> userSessionSourceProvider, Provider<EnrollmentStore> enrollmentStoreProvider) {
        this.module = module;
        this.appVersionCheckerProvider = appVersionCheckerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.userSessionSourceProvider = userSessionSourceProvider;
        this.enrollmentStoreProvider = enrollmentStoreProvider;
    }

    /**
     * The providers are queried left to right at each call, and none of their results are kept.
     */
    @Override
    public AppStateCombiner get() {
        return provideCheckoutSession(module, appVersionCheckerProvider.get(), userRepositoryProvider.get(), userSessionSourceProvider.get(), enrollmentStoreProvider.get());
    }

    /**
     * Delegates to coreModule.provideUserEnrollment with all four dependencies in this order, then
     * passes the result through Preconditions.checkNotNullFromProvides.
     */
    public static AppStateCombiner provideCheckoutSession(final CoreModule coreModule, final AppVersionChecker appVersionChecker, final UserRepository userRepository, final UserSessionSource userSessionSource, final EnrollmentStore enrollmentStore) {
        return Preconditions.checkNotNullFromProvides(coreModule.provideUserEnrollment(appVersionChecker, userRepository, userSessionSource, enrollmentStore));
    }

}
