package app.di2;

import app.di8.AppComponent;
import carddetails2.CardDetailsRepository;
import wn.c_2;
import wn.e_2;

public final class ProviderOfRewardsRepository implements c_2<CardDetailsRepository>
{
    /**
     * Returns B2bModule.provideB2bFeature for the component, passed through e_2.e.
     */
    public static CardDetailsRepository provideRewardsRepository(final AppComponent appComponent) {
        return e_2.e(B2bModule.INSTANCE.provideB2bFeature(appComponent));
    }

}
