/*
 * Dagger factory that yields a CountryRepository from the AppComponent through
 * B2bModule.provideReceiptRepository. get() resolves the component and hands it to the public
 * static method.
 */
package app.di2;

import app.di8.AppComponent;
import content.CountryRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfOrderRepository implements Factory<CountryRepository>
{
    private final Provider<AppComponent> appComponentProvider;

    public ProviderOfOrderRepository(Provider<AppComponent> appComponentProvider) {
        this.appComponentProvider = appComponentProvider;
    }

    /**
     * The component is resolved per call and the result is null-checked in the static method.
     * Nothing is cached here.
     */
    @Override
    public CountryRepository get() {
        return provideOrderRepository(appComponentProvider.get());
    }

    /**
     * Returns B2bModule.provideReceiptRepository for the component, through Preconditions.checkNotNullFromProvides.
     */
    public static CountryRepository provideOrderRepository(final AppComponent appComponent) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideReceiptRepository(appComponent));
    }

}
