package app.di2;

import app.carwash8.CarWashRepository;
import app.di8.AppComponent;
import wn.c_2;
import wn.e_2;

public final class ProviderOfSyncScheduler implements c_2<CarWashRepository>
{
    /**
     * Returns B2bModule.provideRewardsRepository for the component, through e_2.e.
     */
    public static CarWashRepository provideSyncScheduler(final AppComponent appComponent) {
        return e_2.e(B2bModule.INSTANCE.provideRewardsRepository(appComponent));
    }

}
