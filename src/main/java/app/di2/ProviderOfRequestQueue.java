/*
 * Dagger factory that assembles ServiceComponents from a ServiceComponentsFactory and a
 * TokenRepository via B2bModule.provideAuthentication. The factory input comes from
 * ProviderOfDatabase. The resulting ServiceComponents feeds several siblings here, including those
 * for TokenService, UserSignOut, OtpService and SignInService.
 */
package app.di2;

import app.auth5.TokenRepository;
import config.ServiceComponents;
import config.ServiceComponentsFactory;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfRequestQueue implements Factory<ServiceComponents>
{
    private final Provider<ServiceComponentsFactory> serviceComponentsFactoryProvider;

    private final Provider<TokenRepository> tokenRepositoryProvider;

    public ProviderOfRequestQueue(Provider<ServiceComponentsFactory> serviceComponentsFactoryProvider, Provider<TokenRepository> tokenRepositoryProvider) {
        this.serviceComponentsFactoryProvider = serviceComponentsFactoryProvider;
        this.tokenRepositoryProvider = tokenRepositoryProvider;
    }

    /**
     * Resolves the factory before the token repository, matching the argument order. Each call
     * builds again, and a null result throws a NullPointerException.
     */
    @Override
    public ServiceComponents get() {
        return provideRequestQueue(serviceComponentsFactoryProvider.get(), tokenRepositoryProvider.get());
    }

    /**
     * Combines the factory and token repository via B2bModule.provideAuthentication, through
     * Preconditions.checkNotNullFromProvides.
     */
    public static ServiceComponents provideRequestQueue(final ServiceComponentsFactory serviceComponentsFactory, final TokenRepository tokenRepository) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideAuthentication(serviceComponentsFactory, tokenRepository));
    }

}
