/*
 * Dagger factory that yields a TokenService, obtained from ServiceComponents by
 * B2bModule.provideAuthTokenProvider. get() and the public static method share one path and differ
 * only in who supplies the components.
 */
package app.di2;

import app.auth5.TokenService;
import config.ServiceComponents;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfCacheStore implements Factory<TokenService>
{
    private final Provider<ServiceComponents> serviceComponentsProvider;

    public ProviderOfCacheStore(Provider<ServiceComponents> serviceComponentsProvider) {
        this.serviceComponentsProvider = serviceComponentsProvider;
    }

    /**
     * Fetches ServiceComponents at call time rather than in the constructor, so building the
     * factory creates no dependencies.
     */
    @Override
    public TokenService get() {
        return provideCacheStore(serviceComponentsProvider.get());
    }

    /**
     * Returns B2bModule.provideAuthTokenProvider for the components, through Preconditions.checkNotNullFromProvides.
     */
    public static TokenService provideCacheStore(final ServiceComponents serviceComponents) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideAuthTokenProvider(serviceComponents));
    }

}
