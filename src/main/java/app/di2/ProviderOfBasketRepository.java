package app.di2;

import app.auth4.UserSignOut;
import config.ServiceComponents;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderOfBasketRepository implements Factory<UserSignOut>
{
    /**
     * Returns B2bModule.provideUserSignOut for the components, through Preconditions.checkNotNullFromProvides.
     */
    public static UserSignOut provideBasketRepository(final ServiceComponents serviceComponents) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideUserSignOut(serviceComponents));
    }

}
