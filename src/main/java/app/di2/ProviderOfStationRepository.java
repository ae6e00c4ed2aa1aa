package app.di2;

import app.auth4.UserSignOut;
import signout.SignOutHandler;
import wn.c_2;
import wn.e_2;

public final class ProviderOfStationRepository implements c_2<SignOutHandler>
{
    /**
     * Returns coreModule.provideSignOutHandler for the sign-out, passed through e_2.e.
     */
    public static SignOutHandler provideStationRepository(final CoreModule coreModule, final UserSignOut userSignOut) {
        return e_2.e(coreModule.provideSignOutHandler(userSignOut));
    }

}
