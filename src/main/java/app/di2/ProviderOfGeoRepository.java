package app.di2;

import app.di8.AppComponent;
import vehicle.VehicleRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderOfGeoRepository implements Factory<VehicleRepository>
{
    /**
     * Returns B2bModule.provideNotificationRepository for the component, through Preconditions.checkNotNullFromProvides.
     */
    public static VehicleRepository provideGeoRepository(final AppComponent appComponent) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideNotificationRepository(appComponent));
    }

}
