/*
 * Dagger factory that produces an OtpService from ServiceComponents through
 * B2bModule.provideSessionProvider. ServiceComponents is the object ProviderOfRequestQueue builds.
 */
package app.di2;

import app.auth4.OtpService;
import config.ServiceComponents;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfReceiptParser implements Factory<OtpService>
{
    private final Provider<ServiceComponents> serviceComponentsProvider;

    public ProviderOfReceiptParser(Provider<ServiceComponents> serviceComponentsProvider) {
        this.serviceComponentsProvider = serviceComponentsProvider;
    }

    /**
     * Resolves the components per call and delegates. A null module result throws a
     * NullPointerException from checkNotNullFromProvides, and nothing is kept between calls.
     */
    @Override
    public OtpService get() {
        return provideReceiptParser(serviceComponentsProvider.get());
    }

    /**
     * Returns B2bModule.provideSessionProvider for the components, through Preconditions.checkNotNullFromProvides.
     */
    public static OtpService provideReceiptParser(final ServiceComponents serviceComponents) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideSessionProvider(serviceComponents));
    }

}
