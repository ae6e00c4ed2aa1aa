package app.di2;

import app.devoptions.DeveloperOptionsFlags;
import app.devoptions.DeveloperOptionsProvider;
import wn.c_2;
import wn.e_2;

public final class ProviderOfPushToken implements c_2<DeveloperOptionsFlags>
{
    /**
     * Derives the flags via B2bModule.provideSettingsRepository from the options provider, through
     * e_2.e.
     */
    public static DeveloperOptionsFlags providePushToken(final DeveloperOptionsProvider developerOptionsProvider) {
        return e_2.e(B2bModule.INSTANCE.provideSettingsRepository(developerOptionsProvider));
    }

}
