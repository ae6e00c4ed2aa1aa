package app.di2;

import support.LocaleProvider;
import wn.c_2;
import wn.e_2;

public final class ProviderOfSessionStore implements c_2<LocaleProvider>
{
    /**
     * Returns coreModule.provideLocaleProvider, passed through e_2.e.
     */
    public static LocaleProvider provideSessionStore(final CoreModule coreModule) {
        return e_2.e(coreModule.provideLocaleProvider());
    }

}
