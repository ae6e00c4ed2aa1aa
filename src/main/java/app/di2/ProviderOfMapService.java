package app.di2;

import app.company2.CompanyDriverRepository;
import app.di8.AppComponent;
import wn.c_2;
import wn.e_2;

public final class ProviderOfMapService implements c_2<CompanyDriverRepository>
{
    /**
     * Returns B2bModule.provideStationRepository for the component, passed through e_2.e.
     */
    public static CompanyDriverRepository provideMapService(final AppComponent appComponent) {
        return e_2.e(B2bModule.INSTANCE.provideStationRepository(appComponent));
    }

}
