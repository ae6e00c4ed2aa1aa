package app.di2;

import app.auth4.SignInService;
import config.ServiceComponents;
import wn.c_2;
import wn.e_2;

public final class ProviderOfVoucherRepository implements c_2<SignInService>
{
    /**
     * Returns B2bModule.provideTokenService for the components, through e_2.e.
     */
    public static SignInService provideVoucherRepository(final ServiceComponents serviceComponents) {
        return e_2.e(B2bModule.INSTANCE.provideTokenService(serviceComponents));
    }

}
