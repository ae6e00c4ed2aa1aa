package app.di2;

import app.bindings.UserSessionSource;
import app.terms2.TermsProvider;
import wn.c_2;
import wn.e_2;

public final class ProviderOfAuthRepository implements c_2<UserSessionSource>
{
    /**
     * Returns B2bModule.provideTermsRepository for the provider, through e_2.e.
     */
    public static UserSessionSource provideAuthRepository(final TermsProvider termsProvider) {
        return e_2.e(B2bModule.INSTANCE.provideTermsRepository(termsProvider));
    }

}
