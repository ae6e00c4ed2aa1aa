package app.di2;

import config.ServiceComponents;
import passwordreset.PasswordRenewer;
import wn.c_2;
import wn.e_2;

public final class ProviderOfReceiptStore implements c_2<PasswordRenewer>
{
    /**
     * Returns B2bModule.provideCardRepository for the components, through e_2.e.
     */
    public static PasswordRenewer provideReceiptStore(final ServiceComponents serviceComponents) {
        return e_2.e(B2bModule.INSTANCE.provideCardRepository(serviceComponents));
    }

}
