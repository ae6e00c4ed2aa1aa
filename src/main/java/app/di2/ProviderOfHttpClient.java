package app.di2;

import android.content.Context;
import features.FeatureProvider;
import payment.di.PaymentComponent;
import rp.z_2;
import wn.c_2;
import wn.e_2;

public final class ProviderOfHttpClient implements c_2<PaymentComponent>
{
    /**
     * Builds a PaymentComponent via B2bModule.provideFuelRepository from all three arguments,
     * through e_2.e.
     */
    public static PaymentComponent provideHttpClient(final Context context, final z_2 httpClient, final FeatureProvider featureProvider) {
        return e_2.e(B2bModule.INSTANCE.provideFuelRepository(context, httpClient, featureProvider));
    }

}
