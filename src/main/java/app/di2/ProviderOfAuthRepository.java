/*
 * Dagger factory that produces a UserSessionSource from a TermsProvider. get() resolves the
 * TermsProvider, then hands it to the public static method, which a caller that already holds the
 * input can call directly.
 */
package app.di2;

import app.bindings.UserSessionSource;
import app.terms2.TermsProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfAuthRepository implements Factory<UserSessionSource>
{
    private final Provider<TermsProvider> termsProviderProvider;

    public ProviderOfAuthRepository(Provider<TermsProvider> termsProviderProvider) {
        this.termsProviderProvider = termsProviderProvider;
    }

    /**
     * Resolves the TermsProvider on every call. This factory caches nothing, so any reuse of
     * instances depends on the provider and the module.
     */
    @Override
    public UserSessionSource get() {
        return provideAuthRepository(termsProviderProvider.get());
    }

    /**
     * Returns B2bModule.provideTermsRepository for the provider, through Preconditions.checkNotNullFromProvides.
     */
    public static UserSessionSource provideAuthRepository(final TermsProvider termsProvider) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideTermsRepository(termsProvider));
    }

}
