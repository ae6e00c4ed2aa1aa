package app.di.providers;

import app.carwash8.ProgramSelection;
import support.LocaleProvider;

public final class RepositoryProvider implements wn.c_2<ProgramSelection> {
    
    /**
     * Yields a ProgramSelection obtained from the module's provideLocaleProvider, applied to the
     * given LocaleProvider.
     */
    public static ProgramSelection provide(
        CoreProvidersModule coreProvidersModule,
        LocaleProvider localeProvider
    ) {
        return wn.e_2.e(
                coreProvidersModule.provideLocaleProvider(localeProvider)
        );
    }
}
