/*
 * Dagger factory that yields the StringListProvider from B2bModule.provideCountryProvider. It
 * takes no dependencies and keeps no instance, so each get() asks the module again.
 */
package app.di2;

import app.provider.StringListProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderOfAnalytics implements Factory<StringListProvider>
{
    @Override
    public StringListProvider get() {
        return provideAnalytics();
    }

    /**
     * Returns B2bModule.provideCountryProvider, passed through Preconditions.checkNotNullFromProvides.
     */
    public static StringListProvider provideAnalytics() {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideCountryProvider());
    }

}
