package app.di2;

import android.content.Context;
import app.version.AppVersionCheckerProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderOfFuelApi implements Factory<AppVersionCheckerProvider>
{
    /**
     * Returns AppVersionModule.provideAppVersionControllerFactory for the context, through Preconditions.checkNotNullFromProvides.
     */
    public static AppVersionCheckerProvider provideFuelApi(final Context context) {
        return Preconditions.checkNotNullFromProvides(AppVersionModule.INSTANCE.provideAppVersionControllerFactory(context));
    }

}
