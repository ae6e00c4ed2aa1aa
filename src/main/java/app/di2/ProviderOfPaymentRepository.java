/*
 * Dagger factory that produces a TermsProvider from ServiceComponents through
 * SessionModule.provideProfileFactory. That TermsProvider feeds ProviderOfAuthRepository and
 * ProviderOfUserProfile.
 */
package app.di2;

import app.terms2.TermsProvider;
import config.ServiceComponents;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfPaymentRepository implements Factory<TermsProvider>
{
    private final Provider<ServiceComponents> serviceComponentsProvider;

    public ProviderOfPaymentRepository(Provider<ServiceComponents> serviceComponentsProvider) {
        this.serviceComponentsProvider = serviceComponentsProvider;
    }

    /**
     * Resolves ServiceComponents on each call and delegates. The static method null-checks the
     * module result, so a null never reaches the injection site.
     */
    @Override
    public TermsProvider get() {
        return providePaymentRepository(serviceComponentsProvider.get());
    }

    /**
     * Returns SessionModule.provideProfileFactory for the components, passed through Preconditions.checkNotNullFromProvides.
     */
    public static TermsProvider providePaymentRepository(final ServiceComponents serviceComponents) {
        return Preconditions.checkNotNullFromProvides(SessionModule.INSTANCE.provideProfileFactory(serviceComponents));
    }

}
