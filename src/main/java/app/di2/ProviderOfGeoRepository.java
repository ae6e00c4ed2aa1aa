/*
 * Dagger factory that yields a VehicleRepository from the AppComponent through
 * B2bModule.provideNotificationRepository. get() only resolves the component before delegating to
 * the public static method.
 */
package app.di2;

import app.di8.AppComponent;
import vehicle.VehicleRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfGeoRepository implements Factory<VehicleRepository>
{
    private final Provider<AppComponent> appComponentProvider;

    public ProviderOfGeoRepository(Provider<AppComponent> appComponentProvider) {
        this.appComponentProvider = appComponentProvider;
    }

    /**
     * Every call re-reads the provider and asks the module again. The null check throws a
     * NullPointerException on a null result.
     */
    @Override
    public VehicleRepository get() {
        return provideGeoRepository(appComponentProvider.get());
    }

    /**
     * Returns B2bModule.provideNotificationRepository for the component, through Preconditions.checkNotNullFromProvides.
     */
    public static VehicleRepository provideGeoRepository(final AppComponent appComponent) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideNotificationRepository(appComponent));
    }

}
