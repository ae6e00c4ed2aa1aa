/*
 * Dagger factory that yields a CarWashRepository from the AppComponent via
 * B2bModule.provideRewardsRepository. get() only resolves the component before the public static
 * call.
 */
package app.di2;

import app.carwash8.CarWashRepository;
import app.di8.AppComponent;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfSyncScheduler implements Factory<CarWashRepository>
{
    private final Provider<AppComponent> appComponentProvider;

    public ProviderOfSyncScheduler(Provider<AppComponent> appComponentProvider) {
        this.appComponentProvider = appComponentProvider;
    }

    /**
     * No caching: every call asks the module again, and a null result throws a
     * NullPointerException.
     */
    @Override
    public CarWashRepository get() {
        return provideSyncScheduler(appComponentProvider.get());
    }

    /**
     * Returns B2bModule.provideRewardsRepository for the component, through Preconditions.checkNotNullFromProvides.
     */
    public static CarWashRepository provideSyncScheduler(final AppComponent appComponent) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideRewardsRepository(appComponent));
    }

}
