/*
 * Dagger factory that supplies a TransactionDetailsRepository, obtained from the AppComponent
 * through B2bModule.provideSupportRepository. The static method is public, so it works without a
 * factory instance.
 */
package app.di2;

import app.di8.AppComponent;
import app.transactiondetail.data.TransactionDetailsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfTokenStore implements Factory<TransactionDetailsRepository>
{
    private final Provider<AppComponent> appComponentProvider;

    public ProviderOfTokenStore(Provider<AppComponent> appComponentProvider) {
        this.appComponentProvider = appComponentProvider;
    }

    /**
     * Resolves the component on each call and delegates. Nothing is stored, and a null module
     * result throws a NullPointerException.
     */
    @Override
    public TransactionDetailsRepository get() {
        return provideTokenStore(appComponentProvider.get());
    }

    /**
     * Returns B2bModule.provideSupportRepository for the component, passed through Preconditions.checkNotNullFromProvides.
     */
    public static TransactionDetailsRepository provideTokenStore(final AppComponent appComponent) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideSupportRepository(appComponent));
    }

}
