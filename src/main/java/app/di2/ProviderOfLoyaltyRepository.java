/*
 * Dagger factory that supplies a ContentRepository, obtained from the AppComponent by
 * B2bModule.provideOrderRepository. get() resolves the component, and the static method delegates
 * and null-checks.
 */
package app.di2;

import app.di8.AppComponent;
import content.ContentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfLoyaltyRepository implements Factory<ContentRepository>
{
    private final Provider<AppComponent> appComponentProvider;

    public ProviderOfLoyaltyRepository(Provider<AppComponent> appComponentProvider) {
        this.appComponentProvider = appComponentProvider;
    }

    /**
     * Each call resolves the component anew and asks the module again, so whether instances repeat
     * is up to the provider and the module.
     */
    @Override
    public ContentRepository get() {
        return provideLoyaltyRepository(appComponentProvider.get());
    }

    /**
     * Returns B2bModule.provideOrderRepository for the component, passed through Preconditions.checkNotNullFromProvides.
     */
    public static ContentRepository provideLoyaltyRepository(final AppComponent appComponent) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideOrderRepository(appComponent));
    }

}
