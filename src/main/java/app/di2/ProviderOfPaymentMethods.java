package app.di2;

import features.FeatureProvider;
import wn.c_2;
import wn.e_2;

public final class ProviderOfPaymentMethods implements c_2<FeatureProvider>
{
    /**
     * Returns B2bModule.provideFeatureProvider, passed through e_2.e.
     */
    public static FeatureProvider provideAccountSettings() {
        return e_2.e(B2bModule.INSTANCE.provideFeatureProvider());
    }

}
