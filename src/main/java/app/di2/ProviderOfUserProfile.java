package app.di2;

import app.terms2.TermsProvider;
import terms.TermsConditionsRefresher;
import wn.c_2;
import wn.e_2;

public final class ProviderOfUserProfile implements c_2<TermsConditionsRefresher>
{
    /**
     * Returns B2bModule.provideProfileRepository for the terms provider, through e_2.e.
     */
    public static TermsConditionsRefresher provideUserProfile(final TermsProvider termsProvider) {
        return e_2.e(B2bModule.INSTANCE.provideProfileRepository(termsProvider));
    }

}
