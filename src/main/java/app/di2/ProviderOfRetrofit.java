package app.di2;

import android.content.Context;
import app.tokens.StringSource;
import app.version.AppVersionChecker;
import config.ServiceComponents;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderOfRetrofit implements Factory<OkHttpClient>
{
    /**
     * Builds the OkHttpClient via B2bModule.provideHttpClient from all four arguments in this order,
     * through Preconditions.checkNotNullFromProvides.
     */
    public static OkHttpClient provideRetrofit(final Context context, final AppVersionChecker appVersionChecker, final ServiceComponents serviceComponents, final StringSource stringSource) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideHttpClient(context, appVersionChecker, serviceComponents, stringSource));
    }

}
