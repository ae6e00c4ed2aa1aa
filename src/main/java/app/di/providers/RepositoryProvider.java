/*
 * Dagger factory that yields a ProgramSelection. It passes a LocaleProvider, fetched on each
 * get(), together with the module to the module's provideLocaleProvider method. The static provide
 * lets callers build the value without a factory instance.
 */
package app.di.providers;

import app.carwash8.ProgramSelection;
import support.LocaleProvider;

public final class RepositoryProvider implements dagger.internal.Factory<ProgramSelection> {
    private final CoreProvidersModule module;

    private final javax.inject.Provider<LocaleProvider> localeProviderProvider;

    public RepositoryProvider(CoreProvidersModule module,
            javax.inject.Provider<LocaleProvider> localeProviderProvider) {
        this.module = module;
        this.localeProviderProvider = localeProviderProvider;
    }

    @Override
    public ProgramSelection get() {
        return provide(module, localeProviderProvider.get());
    }
    
    public static ProgramSelection provide(
        CoreProvidersModule coreProvidersModule,
        LocaleProvider localeProvider
    ) {
        // A null returned by the module becomes a NullPointerException here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                coreProvidersModule.provideLocaleProvider(localeProvider)
        );
    }
}
