package app.di2;

import app.company2.CompanyDriverRepository;
import app.di8.AppComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderOfMapService implements Factory<CompanyDriverRepository>
{
    /**
     * Returns B2bModule.provideStationRepository for the component, passed through Preconditions.checkNotNullFromProvides.
     */
    public static CompanyDriverRepository provideMapService(final AppComponent appComponent) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideStationRepository(appComponent));
    }

}
