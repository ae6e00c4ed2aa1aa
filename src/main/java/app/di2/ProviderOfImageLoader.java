package app.di2;

import app.carwash2.CarWashOrderService;
import app.network.NetworkComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderOfImageLoader implements Factory<CarWashOrderService>
{
    /**
     * Returns B2bModule.provideCarWashRepository for the network component, through Preconditions.checkNotNullFromProvides.
     */
    public static CarWashOrderService provideImageLoader(final NetworkComponent networkComponent) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideCarWashRepository(networkComponent));
    }

}
