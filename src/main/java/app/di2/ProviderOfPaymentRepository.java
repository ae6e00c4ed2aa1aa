package app.di2;

import app.terms2.TermsProvider;
import config.ServiceComponents;
import wn.c_2;
import wn.e_2;

public final class ProviderOfPaymentRepository implements c_2<TermsProvider>
{
    /**
     * Returns SessionModule.provideProfileFactory for the components, passed through e_2.e.
     */
    public static TermsProvider providePaymentRepository(final ServiceComponents serviceComponents) {
        return e_2.e(SessionModule.INSTANCE.provideProfileFactory(serviceComponents));
    }

}
