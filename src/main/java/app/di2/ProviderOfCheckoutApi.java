/*
 * Dagger factory that turns an AppVersionCheckerProvider into the AppVersionChecker bound in the
 * graph, using B2bModule.provideAppVersionController. get() resolves the input, and the static
 * method builds the result.
 */
package app.di2;

import app.version.AppVersionChecker;
import app.version.AppVersionCheckerProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfCheckoutApi implements Factory<AppVersionChecker>
{
    /**
     * Source of the AppVersionCheckerProvider that every get() call resolves before building.
     */
    private final Provider<AppVersionCheckerProvider> appVersionControllerProvider;

    public ProviderOfCheckoutApi(Provider<AppVersionCheckerProvider> appVersionControllerProvider) {
        this.appVersionControllerProvider = appVersionControllerProvider;
    }

    /**
     * No caching: each call builds anew.
     */
    @Override
    public AppVersionChecker get() {
        return provideCheckoutApi(appVersionControllerProvider.get());
    }

    /**
     * Wraps the controller via B2bModule.provideAppVersionController, passed through Preconditions.checkNotNullFromProvides.
     */
    public static AppVersionChecker provideCheckoutApi(final AppVersionCheckerProvider appVersionController) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideAppVersionController(appVersionController));
    }

}
