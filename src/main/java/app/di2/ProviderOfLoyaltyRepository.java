package app.di2;

import app.di8.AppComponent;
import content.ContentRepository;
import wn.c_2;
import wn.e_2;

public final class ProviderOfLoyaltyRepository implements c_2<ContentRepository>
{
    /**
     * Returns B2bModule.provideOrderRepository for the component, passed through e_2.e.
     */
    public static ContentRepository provideLoyaltyRepository(final AppComponent appComponent) {
        return e_2.e(B2bModule.INSTANCE.provideOrderRepository(appComponent));
    }

}
