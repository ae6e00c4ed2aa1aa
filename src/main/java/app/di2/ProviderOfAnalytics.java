package app.di2;

import app.provider.StringListProvider;
import wn.c_2;
import wn.e_2;

public final class ProviderOfAnalytics implements c_2<StringListProvider>
{
    /**
     * Returns B2bModule.provideCountryProvider, passed through e_2.e.
     */
    public static StringListProvider provideAnalytics() {
        return e_2.e(B2bModule.INSTANCE.provideCountryProvider());
    }

}
