/*
 * Dagger factory that derives a CarWashOrderService from a NetworkComponent via
 * B2bModule.provideCarWashRepository. The NetworkComponent is what ProviderOfCookieJar produces,
 * so this factory sits one step further down that chain.
 */
package app.di2;

import app.carwash2.CarWashOrderService;
import app.network.NetworkComponent;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfImageLoader implements Factory<CarWashOrderService>
{
    private final Provider<NetworkComponent> networkComponentProvider;

    public ProviderOfImageLoader(Provider<NetworkComponent> networkComponentProvider) {
        this.networkComponentProvider = networkComponentProvider;
    }

    /**
     * Resolves the NetworkComponent on each call and delegates. A null result fails in the static
     * method.
     */
    @Override
    public CarWashOrderService get() {
        return provideImageLoader(networkComponentProvider.get());
    }

    /**
     * Returns B2bModule.provideCarWashRepository for the network component, through Preconditions.checkNotNullFromProvides.
     */
    public static CarWashOrderService provideImageLoader(final NetworkComponent networkComponent) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideCarWashRepository(networkComponent));
    }

}
