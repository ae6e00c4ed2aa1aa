package app.di2;

import app.di8.AppComponent;
import vehicle.VehicleRepository;
import wn.c_2;
import wn.e_2;

public final class ProviderOfGeoRepository implements c_2<VehicleRepository>
{
    /**
     * Returns B2bModule.provideNotificationRepository for the component, through e_2.e.
     */
    public static VehicleRepository provideGeoRepository(final AppComponent appComponent) {
        return e_2.e(B2bModule.INSTANCE.provideNotificationRepository(appComponent));
    }

}
