package app.di2;

import app.terms2.TermsProvider;
import config.ServiceComponents;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderOfPaymentRepository implements Factory<TermsProvider>
{
    /**
     * Returns SessionModule.provideProfileFactory for the components, passed through Preconditions.checkNotNullFromProvides.
     */
    public static TermsProvider providePaymentRepository(final ServiceComponents serviceComponents) {
        return Preconditions.checkNotNullFromProvides(SessionModule.INSTANCE.provideProfileFactory(serviceComponents));
    }

}
