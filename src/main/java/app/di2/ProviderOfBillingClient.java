package app.di2;

import app.di8.AppComponent;
import transactionhistory.TransactionHistoryRepository;
import wn.c_2;
import wn.e_2;

public final class ProviderOfBillingClient implements c_2<TransactionHistoryRepository>
{
    /**
     * Returns B2bModule.provideAccountService for the component, passed through e_2.e.
     */
    public static TransactionHistoryRepository provideBillingClient(final AppComponent appComponent) {
        return e_2.e(B2bModule.INSTANCE.provideAccountService(appComponent));
    }

}
