package app.di2;

import app.di8.AppComponent;
import app.version.ValidityStream;
import wn.c_2;
import wn.e_2;

public final class ProviderOfWalletRepository implements c_2<ValidityStream>
{
    /**
     * Returns B2bModule.provideAppConfigRepository for the component, through e_2.e.
     */
    public static ValidityStream provideWalletRepository(final AppComponent appComponent) {
        return e_2.e(B2bModule.INSTANCE.provideAppConfigRepository(appComponent));
    }

}
