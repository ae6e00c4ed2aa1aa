package app.di2;

import app.bindings.UserSessionSource;
import app.di7.AppStateCombiner;
import app.user.UserRepository;
import app.version.AppVersionChecker;
import enrollment.EnrollmentStore;
import wn.c_2;
import wn.e_2;

public final class ProviderOfCheckoutSession implements c_2<AppStateCombiner>
{
    /**
     * Delegates to coreModule.provideUserEnrollment with all four dependencies in this order, then
     * passes the result through e_2.e.
     */
    public static AppStateCombiner provideCheckoutSession(final CoreModule coreModule, final AppVersionChecker appVersionChecker, final UserRepository userRepository, final UserSessionSource userSessionSource, final EnrollmentStore enrollmentStore) {
        return e_2.e(coreModule.provideUserEnrollment(appVersionChecker, userRepository, userSessionSource, enrollmentStore));
    }

}
