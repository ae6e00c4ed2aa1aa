package app.di2;

import app.di7.AppStateNavigator;
import wn.c_2;
import wn.e_2;

public final class ProviderOfPriceRepository implements c_2<AppStateNavigator>
{
    /**
     * Returns coreModule.provideSessionStore, passed through e_2.e.
     */
    public static AppStateNavigator providePriceRepository(final CoreModule coreModule) {
        return e_2.e(coreModule.provideSessionStore());
    }

}
