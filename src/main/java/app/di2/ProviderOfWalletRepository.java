package app.di2;

import app.di8.AppComponent;
import app.version.ValidityStream;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderOfWalletRepository implements Factory<ValidityStream>
{
    /**
     * Returns B2bModule.provideAppConfigRepository for the component, through Preconditions.checkNotNullFromProvides.
     */
    public static ValidityStream provideWalletRepository(final AppComponent appComponent) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideAppConfigRepository(appComponent));
    }

}
