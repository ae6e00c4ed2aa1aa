/*
 * Dagger factory that builds the AppComponent from an Android Context and an OkHttpClient via
 * B2bModule.provideB2bRepositoryComponent. That AppComponent is the single input of many sibling
 * factories here, such as those for VehicleRepository, UserSource and ContentRepository, which
 * each pull one repository out of it.
 */
package app.di2;

import android.content.Context;
import app.di8.AppComponent;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfOkHttpService implements Factory<AppComponent>
{
    private final Provider<Context> contextProvider;

    private final Provider<OkHttpClient> httpClientProvider;

    public ProviderOfOkHttpService(Provider<Context> contextProvider, Provider<OkHttpClient> httpClientProvider) {
        this.contextProvider = contextProvider;
        this.httpClientProvider = httpClientProvider;
    }

    /**
     * Builds a new component on each call; this factory stores nothing.
     */
    @Override
    public AppComponent get() {
        return provideOkHttpService(contextProvider.get(), httpClientProvider.get());
    }

    /**
     * Builds the AppComponent via B2bModule.provideB2bRepositoryComponent, passed through Preconditions.checkNotNullFromProvides.
     */
    public static AppComponent provideOkHttpService(final Context context, final OkHttpClient httpClient) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideB2bRepositoryComponent(context, httpClient));
    }

}
