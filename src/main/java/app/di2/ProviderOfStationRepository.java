/*
 * Dagger factory that wraps a UserSignOut into a SignOutHandler via the held CoreModule's
 * provideSignOutHandler. The UserSignOut input is what ProviderOfBasketRepository produces.
 */
package app.di2;

import app.auth4.UserSignOut;
import signout.SignOutHandler;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfStationRepository implements Factory<SignOutHandler>
{
    private final CoreModule module;

    private final Provider<UserSignOut> userSignOutProvider;

    public ProviderOfStationRepository(CoreModule module, Provider<UserSignOut> userSignOutProvider) {
        this.module = module;
        this.userSignOutProvider = userSignOutProvider;
    }

    /**
     * The held module and a freshly resolved UserSignOut go to the static method on each call. Its
     * result is null-checked and not cached.
     */
    @Override
    public SignOutHandler get() {
        return provideStationRepository(module, userSignOutProvider.get());
    }

    /**
     * Returns coreModule.provideSignOutHandler for the sign-out, passed through Preconditions.checkNotNullFromProvides.
     */
    public static SignOutHandler provideStationRepository(final CoreModule coreModule, final UserSignOut userSignOut) {
        return Preconditions.checkNotNullFromProvides(coreModule.provideSignOutHandler(userSignOut));
    }

}
