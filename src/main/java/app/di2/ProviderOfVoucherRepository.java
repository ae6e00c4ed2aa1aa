package app.di2;

import app.auth4.SignInService;
import config.ServiceComponents;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderOfVoucherRepository implements Factory<SignInService>
{
    /**
     * Returns B2bModule.provideTokenService for the components, through Preconditions.checkNotNullFromProvides.
     */
    public static SignInService provideVoucherRepository(final ServiceComponents serviceComponents) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideTokenService(serviceComponents));
    }

}
