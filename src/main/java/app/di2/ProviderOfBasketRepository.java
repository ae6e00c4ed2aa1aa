package app.di2;

import app.auth4.UserSignOut;
import config.ServiceComponents;
import wn.c_2;
import wn.e_2;

public final class ProviderOfBasketRepository implements c_2<UserSignOut>
{
    /**
     * Returns B2bModule.provideUserSignOut for the components, through e_2.e.
     */
    public static UserSignOut provideBasketRepository(final ServiceComponents serviceComponents) {
        return e_2.e(B2bModule.INSTANCE.provideUserSignOut(serviceComponents));
    }

}
