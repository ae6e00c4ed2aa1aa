package app.di2;

import app.di8.AppComponent;
import app.transactiondetail.data.TransactionDetailsRepository;
import wn.c_2;
import wn.e_2;

public final class ProviderOfTokenStore implements c_2<TransactionDetailsRepository>
{
    /**
     * Returns B2bModule.provideSupportRepository for the component, passed through e_2.e.
     */
    public static TransactionDetailsRepository provideTokenStore(final AppComponent appComponent) {
        return e_2.e(B2bModule.INSTANCE.provideSupportRepository(appComponent));
    }

}
