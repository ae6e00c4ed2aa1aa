/*
 * Dagger factory that yields a TransactionHistoryRepository, taken from an AppComponent through
 * B2bModule.provideAccountService. The instance method only supplies the dependency, and the
 * static method does the work.
 */
package app.di2;

import app.di8.AppComponent;
import transactionhistory.TransactionHistoryRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfBillingClient implements Factory<TransactionHistoryRepository>
{
    private final Provider<AppComponent> appComponentProvider;

    public ProviderOfBillingClient(Provider<AppComponent> appComponentProvider) {
        this.appComponentProvider = appComponentProvider;
    }

    /**
     * Each call pulls the AppComponent from its provider and builds again. This factory holds no
     * state besides that provider.
     */
    @Override
    public TransactionHistoryRepository get() {
        return provideBillingClient(appComponentProvider.get());
    }

    /**
     * Returns B2bModule.provideAccountService for the component, passed through Preconditions.checkNotNullFromProvides.
     */
    public static TransactionHistoryRepository provideBillingClient(final AppComponent appComponent) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideAccountService(appComponent));
    }

}
