/*
 * Dagger factory that builds the NetworkComponent from an Android Context, an OkHttpClient and a
 * FeatureProvider via B2bModule.provideCarWashPurchaseRepository. get() resolves the three
 * providers in argument order and forwards them to the public static method. No instance is
 * cached, so every get() constructs through the module again.
 */
package app.di2;

import android.content.Context;
import app.network.NetworkComponent;
import features.FeatureProvider;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfCookieJar implements Factory<NetworkComponent>
{
    private final Provider<Context> contextProvider;

    /**
     * The HTTP client is injected rather than built here, so the component uses whatever client
     * the graph binds.
     */
    private final Provider<OkHttpClient> httpClientProvider;

    private final Provider<FeatureProvider> featureProviderProvider;

    public ProviderOfCookieJar(Provider<Context> contextProvider, Provider<OkHttpClient> httpClientProvider, Provider<FeatureProvider> featureProviderProvider) {
        this.contextProvider = contextProvider;
        this.httpClientProvider = httpClientProvider;
        this.featureProviderProvider = featureProviderProvider;
    }

    @Override
    public NetworkComponent get() {
        return provideCookieJar(contextProvider.get(), httpClientProvider.get(), featureProviderProvider.get());
    }

    /**
     * Builds the NetworkComponent via B2bModule.provideCarWashPurchaseRepository from all three
     * arguments, through Preconditions.checkNotNullFromProvides.
     */
    public static NetworkComponent provideCookieJar(final Context context, final OkHttpClient httpClient, final FeatureProvider featureProvider) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideCarWashPurchaseRepository(context, httpClient, featureProvider));
    }

}
