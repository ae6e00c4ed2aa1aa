/*
 * Dagger factory that yields a ValidityStream from the AppComponent through
 * B2bModule.provideAppConfigRepository. get() resolves the component, and the static method
 * delegates and null-checks.
 */
package app.di2;

import app.di8.AppComponent;
import app.version.ValidityStream;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfWalletRepository implements Factory<ValidityStream>
{
    private final Provider<AppComponent> appComponentProvider;

    public ProviderOfWalletRepository(Provider<AppComponent> appComponentProvider) {
        this.appComponentProvider = appComponentProvider;
    }

    /**
     * The component is resolved per call with no caching, so each get() reaches the module again.
     */
    @Override
    public ValidityStream get() {
        return provideWalletRepository(appComponentProvider.get());
    }

    /**
     * Returns B2bModule.provideAppConfigRepository for the component, through Preconditions.checkNotNullFromProvides.
     */
    public static ValidityStream provideWalletRepository(final AppComponent appComponent) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideAppConfigRepository(appComponent));
    }

}
