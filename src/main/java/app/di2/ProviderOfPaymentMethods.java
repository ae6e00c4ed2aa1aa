/*
 * Dagger factory without dependencies that returns the FeatureProvider from
 * B2bModule.provideFeatureProvider on each get(). It throws a NullPointerException if the module
 * returns null.
 */
package app.di2;

import features.FeatureProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderOfPaymentMethods implements Factory<FeatureProvider>
{
    @Override
    public FeatureProvider get() {
        return provideAccountSettings();
    }

    /**
     * Returns B2bModule.provideFeatureProvider, passed through Preconditions.checkNotNullFromProvides.
     */
    public static FeatureProvider provideAccountSettings() {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideFeatureProvider());
    }

}
