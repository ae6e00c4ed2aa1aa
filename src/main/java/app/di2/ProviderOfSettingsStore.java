package app.di2;

import app.di8.AppComponent;
import user.terms.ScreenResultProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderOfSettingsStore implements Factory<ScreenResultProvider>
{
    /**
     * Returns B2bModule.provideLoyaltyRepository for the component, through Preconditions.checkNotNullFromProvides.
     */
    public static ScreenResultProvider provideSettingsStore(final AppComponent appComponent) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideLoyaltyRepository(appComponent));
    }

}
