package app.di2;

import app.bindings.UserSessionSource;
import app.di7.AppStateCombiner;
import app.user.UserRepository;
import app.version.AppVersionChecker;
import enrollment.EnrollmentStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderOfCheckoutSession implements Factory<AppStateCombiner>
{
    /**
     * Delegates to coreModule.provideUserEnrollment with all four dependencies in this order, then
     * passes the result through Preconditions.checkNotNullFromProvides.
     */
    public static AppStateCombiner provideCheckoutSession(final CoreModule coreModule, final AppVersionChecker appVersionChecker, final UserRepository userRepository, final UserSessionSource userSessionSource, final EnrollmentStore enrollmentStore) {
        return Preconditions.checkNotNullFromProvides(coreModule.provideUserEnrollment(appVersionChecker, userRepository, userSessionSource, enrollmentStore));
    }

}
