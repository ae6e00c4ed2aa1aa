/*
 * Dagger factory with no dependencies that yields the ProfileName from B2bModule.provideAppInfo,
 * rejecting a null module result with a NullPointerException on each get().
 */
package app.di2;

import app.profile.ProfileName;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderOfCrashReporter implements Factory<ProfileName>
{
    @Override
    public ProfileName get() {
        return provideCrashReporter();
    }

    /**
     * Returns B2bModule.provideAppInfo, passed through Preconditions.checkNotNullFromProvides.
     */
    public static ProfileName provideCrashReporter() {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideAppInfo());
    }

}
