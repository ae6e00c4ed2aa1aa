package app.di2;

import android.content.Context;
import app.tokens.StringSource;
import app.version.AppVersionChecker;
import config.ServiceComponents;
import rp.z_2;
import wn.c_2;
import wn.e_2;

public final class ProviderOfRetrofit implements c_2<z_2>
{
    /**
     * Builds the z_2 via B2bModule.provideHttpClient from all four arguments in this order,
     * through e_2.e.
     */
    public static z_2 provideRetrofit(final Context context, final AppVersionChecker appVersionChecker, final ServiceComponents serviceComponents, final StringSource stringSource) {
        return e_2.e(B2bModule.INSTANCE.provideHttpClient(context, appVersionChecker, serviceComponents, stringSource));
    }

}
