package app.di2;

import app.di8.AppComponent;
import transactionhistory.TransactionHistoryRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderOfBillingClient implements Factory<TransactionHistoryRepository>
{
    /**
     * Returns B2bModule.provideAccountService for the component, passed through Preconditions.checkNotNullFromProvides.
     */
    public static TransactionHistoryRepository provideBillingClient(final AppComponent appComponent) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideAccountService(appComponent));
    }

}
