/*
 * Dagger factory that yields a SignInService from ServiceComponents via
 * B2bModule.provideTokenService. get() resolves the components and hands them to the public static
 * method.
 */
package app.di2;

import app.auth4.SignInService;
import config.ServiceComponents;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfVoucherRepository implements Factory<SignInService>
{
    private final Provider<ServiceComponents> serviceComponentsProvider;

    public ProviderOfVoucherRepository(Provider<ServiceComponents> serviceComponentsProvider) {
        this.serviceComponentsProvider = serviceComponentsProvider;
    }

    /**
     * Each call resolves ServiceComponents again and builds anew. A null result throws a
     * NullPointerException from checkNotNullFromProvides.
     */
    @Override
    public SignInService get() {
        return provideVoucherRepository(serviceComponentsProvider.get());
    }

    /**
     * Returns B2bModule.provideTokenService for the components, through Preconditions.checkNotNullFromProvides.
     */
    public static SignInService provideVoucherRepository(final ServiceComponents serviceComponents) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideTokenService(serviceComponents));
    }

}
