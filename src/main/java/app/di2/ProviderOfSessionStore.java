/*
 * Dagger factory that produces a LocaleProvider from the held CoreModule instance via
 * provideLocaleProvider, with no other dependencies.
 */
package app.di2;

import support.LocaleProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderOfSessionStore implements Factory<LocaleProvider>
{
    private final CoreModule module;

    public ProviderOfSessionStore(CoreModule module) {
        this.module = module;
    }

    /**
     * Asks the module again on each call and throws a NullPointerException if it returns null.
     */
    @Override
    public LocaleProvider get() {
        return provideSessionStore(module);
    }

    /**
     * Returns coreModule.provideLocaleProvider, passed through Preconditions.checkNotNullFromProvides.
     */
    public static LocaleProvider provideSessionStore(final CoreModule coreModule) {
        return Preconditions.checkNotNullFromProvides(coreModule.provideLocaleProvider());
    }

}
