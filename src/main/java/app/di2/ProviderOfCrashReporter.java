package app.di2;

import app.profile.ProfileName;
import wn.c_2;
import wn.e_2;

public final class ProviderOfCrashReporter implements c_2<ProfileName>
{
    /**
     * Returns B2bModule.provideAppInfo, passed through e_2.e.
     */
    public static ProfileName provideCrashReporter() {
        return e_2.e(B2bModule.INSTANCE.provideAppInfo());
    }

}
