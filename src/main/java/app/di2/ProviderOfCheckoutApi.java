package app.di2;

import app.version.AppVersionChecker;
import app.version.AppVersionCheckerProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderOfCheckoutApi implements Factory<AppVersionChecker>
{
    /**
     * Wraps the controller via B2bModule.provideAppVersionController, passed through Preconditions.checkNotNullFromProvides.
     */
    public static AppVersionChecker provideCheckoutApi(final AppVersionCheckerProvider appVersionController) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideAppVersionController(appVersionController));
    }

}
