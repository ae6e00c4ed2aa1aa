package app.di2;

import android.content.Context;
import app.di8.AppComponent;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderOfOkHttpService implements Factory<AppComponent>
{
    /**
     * Builds the AppComponent via B2bModule.provideB2bRepositoryComponent, passed through Preconditions.checkNotNullFromProvides.
     */
    public static AppComponent provideOkHttpService(final Context context, final OkHttpClient httpClient) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideB2bRepositoryComponent(context, httpClient));
    }

}
