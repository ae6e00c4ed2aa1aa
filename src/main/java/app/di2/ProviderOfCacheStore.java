package app.di2;

import app.auth5.TokenService;
import config.ServiceComponents;
import wn.c_2;
import wn.e_2;

public final class ProviderOfCacheStore implements c_2<TokenService>
{
    /**
     * Returns B2bModule.provideAuthTokenProvider for the components, through e_2.e.
     */
    public static TokenService provideCacheStore(final ServiceComponents serviceComponents) {
        return e_2.e(B2bModule.INSTANCE.provideAuthTokenProvider(serviceComponents));
    }

}
