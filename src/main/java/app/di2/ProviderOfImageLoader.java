package app.di2;

import app.carwash2.CarWashOrderService;
import app.network.NetworkComponent;
import wn.c_2;
import wn.e_2;

public final class ProviderOfImageLoader implements c_2<CarWashOrderService>
{
    /**
     * Returns B2bModule.provideCarWashRepository for the network component, through e_2.e.
     */
    public static CarWashOrderService provideImageLoader(final NetworkComponent networkComponent) {
        return e_2.e(B2bModule.INSTANCE.provideCarWashRepository(networkComponent));
    }

}
