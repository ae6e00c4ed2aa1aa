package app.di2;

import app.di8.AppComponent;
import app.user.UserSource;
import wn.c_2;
import wn.e_2;

public final class ProviderOfLocaleStore implements c_2<UserSource>
{
    /**
     * Returns B2bModule.provideUserRepository for the component, through e_2.e.
     */
    public static UserSource provideLocaleStore(final AppComponent appComponent) {
        return e_2.e(B2bModule.INSTANCE.provideUserRepository(appComponent));
    }

}
