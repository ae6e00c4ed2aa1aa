/*
 * Dagger factory that produces an AppVersionCheckerProvider from an Android Context via
 * AppVersionModule. That provider is in turn the input ProviderOfCheckoutApi needs to produce the
 * AppVersionChecker.
 */
package app.di2;

import android.content.Context;
import app.version.AppVersionCheckerProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfFuelApi implements Factory<AppVersionCheckerProvider>
{
    private final Provider<Context> contextProvider;

    public ProviderOfFuelApi(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Looks up the Context at call time and builds again; no instance is stored.
     */
    @Override
    public AppVersionCheckerProvider get() {
        return provideFuelApi(contextProvider.get());
    }

    /**
     * Returns AppVersionModule.provideAppVersionControllerFactory for the context, through Preconditions.checkNotNullFromProvides.
     */
    public static AppVersionCheckerProvider provideFuelApi(final Context context) {
        return Preconditions.checkNotNullFromProvides(AppVersionModule.INSTANCE.provideAppVersionControllerFactory(context));
    }

}
