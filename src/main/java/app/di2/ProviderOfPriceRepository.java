/*
 * Dagger factory that produces an AppStateNavigator from the CoreModule instance alone, via
 * provideSessionStore. With no Provider fields, get() just passes the held module to the static
 * method.
 */
package app.di2;

import app.di7.AppStateNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderOfPriceRepository implements Factory<AppStateNavigator>
{
    private final CoreModule module;

    public ProviderOfPriceRepository(CoreModule module) {
        this.module = module;
    }

    /**
     * Calls the module again on every get().
     */
    @Override
    public AppStateNavigator get() {
        return providePriceRepository(module);
    }

    /**
     * Returns coreModule.provideSessionStore, passed through Preconditions.checkNotNullFromProvides.
     */
    public static AppStateNavigator providePriceRepository(final CoreModule coreModule) {
        return Preconditions.checkNotNullFromProvides(coreModule.provideSessionStore());
    }

}
