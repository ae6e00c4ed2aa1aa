package app.di2;

import app.di8.AppComponent;
import user.terms.ScreenResultProvider;
import wn.c_2;
import wn.e_2;

public final class ProviderOfSettingsStore implements c_2<ScreenResultProvider>
{
    /**
     * Returns B2bModule.provideLoyaltyRepository for the component, through e_2.e.
     */
    public static ScreenResultProvider provideSettingsStore(final AppComponent appComponent) {
        return e_2.e(B2bModule.INSTANCE.provideLoyaltyRepository(appComponent));
    }

}
