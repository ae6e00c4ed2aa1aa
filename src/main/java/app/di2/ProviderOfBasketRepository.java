/*
 * Dagger factory that produces a UserSignOut from ServiceComponents via
 * B2bModule.provideUserSignOut. get() resolves the components and passes them to the public static
 * method, which callers can also use without the factory.
 */
package app.di2;

import app.auth4.UserSignOut;
import config.ServiceComponents;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfBasketRepository implements Factory<UserSignOut>
{
    private final Provider<ServiceComponents> serviceComponentsProvider;

    public ProviderOfBasketRepository(Provider<ServiceComponents> serviceComponentsProvider) {
        this.serviceComponentsProvider = serviceComponentsProvider;
    }

    /**
     * Resolves ServiceComponents afresh on each call. A null from the module surfaces as a
     * NullPointerException from checkNotNullFromProvides rather than as a null result.
     */
    @Override
    public UserSignOut get() {
        return provideBasketRepository(serviceComponentsProvider.get());
    }

    /**
     * Returns B2bModule.provideUserSignOut for the components, through Preconditions.checkNotNullFromProvides.
     */
    public static UserSignOut provideBasketRepository(final ServiceComponents serviceComponents) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideUserSignOut(serviceComponents));
    }

}
