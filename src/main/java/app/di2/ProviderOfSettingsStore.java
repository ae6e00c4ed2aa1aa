/*
 * Dagger factory that yields a ScreenResultProvider from the AppComponent through
 * B2bModule.provideLoyaltyRepository. get() resolves the component, and the static method
 * delegates and null-checks.
 */
package app.di2;

import app.di8.AppComponent;
import user.terms.ScreenResultProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfSettingsStore implements Factory<ScreenResultProvider>
{
    private final Provider<AppComponent> appComponentProvider;

    public ProviderOfSettingsStore(Provider<AppComponent> appComponentProvider) {
        this.appComponentProvider = appComponentProvider;
    }

    /**
     * Each call resolves the AppComponent anew; this factory keeps no instance between calls.
     */
    @Override
    public ScreenResultProvider get() {
        return provideSettingsStore(appComponentProvider.get());
    }

    /**
     * Returns B2bModule.provideLoyaltyRepository for the component, through Preconditions.checkNotNullFromProvides.
     */
    public static ScreenResultProvider provideSettingsStore(final AppComponent appComponent) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideLoyaltyRepository(appComponent));
    }

}
