/*
 * Dagger factory that yields a CardDetailsRepository from the AppComponent via
 * B2bModule.provideB2bFeature. get() resolves the component and delegates to the public static
 * method.
 */
package app.di2;

import app.di8.AppComponent;
import carddetails2.CardDetailsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfRewardsRepository implements Factory<CardDetailsRepository>
{
    private final Provider<AppComponent> appComponentProvider;

    public ProviderOfRewardsRepository(Provider<AppComponent> appComponentProvider) {
        this.appComponentProvider = appComponentProvider;
    }

    /**
     * The component is resolved per call and not cached. A null from the module throws a
     * NullPointerException in checkNotNullFromProvides before any caller sees it.
     */
    @Override
    public CardDetailsRepository get() {
        return provideRewardsRepository(appComponentProvider.get());
    }

    /**
     * Returns B2bModule.provideB2bFeature for the component, passed through Preconditions.checkNotNullFromProvides.
     */
    public static CardDetailsRepository provideRewardsRepository(final AppComponent appComponent) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideB2bFeature(appComponent));
    }

}
