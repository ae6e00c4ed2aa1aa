package app.di2;

import android.content.Context;
import features.FeatureProvider;
import payment.di.PaymentComponent;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderOfHttpClient implements Factory<PaymentComponent>
{
    /**
     * Builds a PaymentComponent via B2bModule.provideFuelRepository from all three arguments,
     * through Preconditions.checkNotNullFromProvides.
     */
    public static PaymentComponent provideHttpClient(final Context context, final OkHttpClient httpClient, final FeatureProvider featureProvider) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideFuelRepository(context, httpClient, featureProvider));
    }

}
