/*
 * Dagger factory that yields a CompanyDriverRepository from the AppComponent via
 * B2bModule.provideStationRepository. The public static method lets callers skip the factory when
 * they already hold the component.
 */
package app.di2;

import app.company2.CompanyDriverRepository;
import app.di8.AppComponent;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfMapService implements Factory<CompanyDriverRepository>
{
    private final Provider<AppComponent> appComponentProvider;

    public ProviderOfMapService(Provider<AppComponent> appComponentProvider) {
        this.appComponentProvider = appComponentProvider;
    }

    /**
     * There is no caching here. A null from the module becomes a NullPointerException thrown by
     * checkNotNullFromProvides.
     */
    @Override
    public CompanyDriverRepository get() {
        return provideMapService(appComponentProvider.get());
    }

    /**
     * Returns B2bModule.provideStationRepository for the component, passed through Preconditions.checkNotNullFromProvides.
     */
    public static CompanyDriverRepository provideMapService(final AppComponent appComponent) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideStationRepository(appComponent));
    }

}
