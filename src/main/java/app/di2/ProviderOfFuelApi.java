package app.di2;

import android.content.Context;
import app.version.AppVersionController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderOfFuelApi implements Factory<AppVersionController>
{
    /**
     * Returns AppVersionModule.provideAppVersionControllerFactory for the context, through Preconditions.checkNotNullFromProvides.
     */
    public static AppVersionController provideFuelApi(final Context context) {
        return Preconditions.checkNotNullFromProvides(AppVersionModule.INSTANCE.provideAppVersionControllerFactory(context));
    }

}
