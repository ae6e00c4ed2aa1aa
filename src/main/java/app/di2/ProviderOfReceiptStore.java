package app.di2;

import config.ServiceComponents;
import passwordreset.PasswordRenewer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderOfReceiptStore implements Factory<PasswordRenewer>
{
    /**
     * Returns B2bModule.provideCardRepository for the components, through Preconditions.checkNotNullFromProvides.
     */
    public static PasswordRenewer provideReceiptStore(final ServiceComponents serviceComponents) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideCardRepository(serviceComponents));
    }

}
