package app.di2;

import android.content.Context;
import app.version.AppVersionController;
import wn.c_2;
import wn.e_2;

public final class ProviderOfFuelApi implements c_2<AppVersionController>
{
    /**
     * Returns AppVersionModule.provideAppVersionControllerFactory for the context, through e_2.e.
     */
    public static AppVersionController provideFuelApi(final Context context) {
        return e_2.e(AppVersionModule.INSTANCE.provideAppVersionControllerFactory(context));
    }

}
