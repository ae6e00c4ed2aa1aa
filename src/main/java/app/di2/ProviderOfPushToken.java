/*
 * Dagger factory that derives DeveloperOptionsFlags from a DeveloperOptionsProvider through
 * B2bModule.provideSettingsRepository. get() resolves the options provider, and the public static
 * method builds and null-checks the result.
 */
package app.di2;

import app.devoptions.DeveloperOptionsFlags;
import app.devoptions.DeveloperOptionsProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfPushToken implements Factory<DeveloperOptionsFlags>
{
    /**
     * Source of the DeveloperOptionsProvider, resolved at each get() call rather than at
     * construction.
     */
    private final Provider<DeveloperOptionsProvider> developerOptionsProviderProvider;

    public ProviderOfPushToken(Provider<DeveloperOptionsProvider> developerOptionsProviderProvider) {
        this.developerOptionsProviderProvider = developerOptionsProviderProvider;
    }

    /**
     * No instance is cached here.
     */
    @Override
    public DeveloperOptionsFlags get() {
        return providePushToken(developerOptionsProviderProvider.get());
    }

    /**
     * Derives the flags via B2bModule.provideSettingsRepository from the options provider, through
     * Preconditions.checkNotNullFromProvides.
     */
    public static DeveloperOptionsFlags providePushToken(final DeveloperOptionsProvider developerOptionsProvider) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideSettingsRepository(developerOptionsProvider));
    }

}
