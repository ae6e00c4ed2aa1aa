package app.di2;

import app.auth5.TokenRepository;
import config.ServiceComponents;
import config.ServiceComponentsFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderOfRequestQueue implements Factory<ServiceComponents>
{
    /**
     * Combines the factory and token repository via B2bModule.provideAuthentication, through
     * Preconditions.checkNotNullFromProvides.
     */
    public static ServiceComponents provideRequestQueue(final ServiceComponentsFactory serviceComponentsFactory, final TokenRepository tokenRepository) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideAuthentication(serviceComponentsFactory, tokenRepository));
    }

}
