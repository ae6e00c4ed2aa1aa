package app.di2;

import app.di8.AppComponent;
import content.CountryRepository;
import wn.c_2;
import wn.e_2;

public final class ProviderOfOrderRepository implements c_2<CountryRepository>
{
    /**
     * Returns B2bModule.provideReceiptRepository for the component, through e_2.e.
     */
    public static CountryRepository provideOrderRepository(final AppComponent appComponent) {
        return e_2.e(B2bModule.INSTANCE.provideReceiptRepository(appComponent));
    }

}
