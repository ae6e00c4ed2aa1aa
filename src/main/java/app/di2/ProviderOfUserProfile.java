/*
 * Dagger factory that produces a TermsConditionsRefresher from a TermsProvider via
 * B2bModule.provideProfileRepository. The TermsProvider comes from ProviderOfPaymentRepository,
 * the same input ProviderOfAuthRepository uses.
 */
package app.di2;

import app.terms2.TermsProvider;
import terms.TermsConditionsRefresher;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfUserProfile implements Factory<TermsConditionsRefresher>
{
    private final Provider<TermsProvider> termsProviderProvider;

    public ProviderOfUserProfile(Provider<TermsProvider> termsProviderProvider) {
        this.termsProviderProvider = termsProviderProvider;
    }

    /**
     * The TermsProvider is resolved at each call, and the result is null-checked and never cached.
     */
    @Override
    public TermsConditionsRefresher get() {
        return provideUserProfile(termsProviderProvider.get());
    }

    /**
     * Returns B2bModule.provideProfileRepository for the terms provider, through Preconditions.checkNotNullFromProvides.
     */
    public static TermsConditionsRefresher provideUserProfile(final TermsProvider termsProvider) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideProfileRepository(termsProvider));
    }

}
