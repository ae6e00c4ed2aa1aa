/*
 * Dagger factory that yields a UserSource from the AppComponent through
 * B2bModule.provideUserRepository. get() and the public static method follow the same path and
 * differ only in who supplies the component.
 */
package app.di2;

import app.di8.AppComponent;
import app.user.UserSource;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfLocaleStore implements Factory<UserSource>
{
    private final Provider<AppComponent> appComponentProvider;

    public ProviderOfLocaleStore(Provider<AppComponent> appComponentProvider) {
        this.appComponentProvider = appComponentProvider;
    }

    /**
     * The component is resolved per call, and this factory stores no result.
     */
    @Override
    public UserSource get() {
        return provideLocaleStore(appComponentProvider.get());
    }

    /**
     * Returns B2bModule.provideUserRepository for the component, through Preconditions.checkNotNullFromProvides.
     */
    public static UserSource provideLocaleStore(final AppComponent appComponent) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideUserRepository(appComponent));
    }

}
