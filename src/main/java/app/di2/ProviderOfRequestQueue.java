package app.di2;

import app.auth5.TokenRepository;
import config.ServiceComponents;
import config.ServiceComponentsFactory;
import wn.c_2;
import wn.e_2;

public final class ProviderOfRequestQueue implements c_2<ServiceComponents>
{
    /**
     * Combines the factory and token repository via B2bModule.provideAuthentication, through
     * e_2.e.
     */
    public static ServiceComponents provideRequestQueue(final ServiceComponentsFactory serviceComponentsFactory, final TokenRepository tokenRepository) {
        return e_2.e(B2bModule.INSTANCE.provideAuthentication(serviceComponentsFactory, tokenRepository));
    }

}
