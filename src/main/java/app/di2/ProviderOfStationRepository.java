package app.di2;

import app.auth4.UserSignOut;
import signout.SignOutHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderOfStationRepository implements Factory<SignOutHandler>
{
    /**
     * Returns coreModule.provideSignOutHandler for the sign-out, passed through Preconditions.checkNotNullFromProvides.
     */
    public static SignOutHandler provideStationRepository(final CoreModule coreModule, final UserSignOut userSignOut) {
        return Preconditions.checkNotNullFromProvides(coreModule.provideSignOutHandler(userSignOut));
    }

}
