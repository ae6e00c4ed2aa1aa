/*
 * Dagger factory that builds a PaymentComponent from an Android Context, an OkHttpClient and a
 * FeatureProvider through B2bModule.provideFuelRepository. It takes the same three inputs as
 * ProviderOfCookieJar, so both components can share one bound client and feature source. get()
 * resolves all three in argument order before the static call null-checks the result.
 */
package app.di2;

import android.content.Context;
import features.FeatureProvider;
import payment.di.PaymentComponent;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfHttpClient implements Factory<PaymentComponent>
{
    private final Provider<Context> contextProvider;

    private final Provider<OkHttpClient> httpClientProvider;

    private final Provider<FeatureProvider> featureProviderProvider;

    public ProviderOfHttpClient(Provider<Context> contextProvider, Provider<OkHttpClient> httpClientProvider, Provider<FeatureProvider> featureProviderProvider) {
        this.contextProvider = contextProvider;
        this.httpClientProvider = httpClientProvider;
        this.featureProviderProvider = featureProviderProvider;
    }

    /**
     * Nothing is cached: each call resolves the providers and constructs the component again.
     */
    @Override
    public PaymentComponent get() {
        return provideHttpClient(contextProvider.get(), httpClientProvider.get(), featureProviderProvider.get());
    }

    /**
     * Builds a PaymentComponent via B2bModule.provideFuelRepository from all three arguments,
     * through Preconditions.checkNotNullFromProvides.
     */
    public static PaymentComponent provideHttpClient(final Context context, final OkHttpClient httpClient, final FeatureProvider featureProvider) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideFuelRepository(context, httpClient, featureProvider));
    }

}
