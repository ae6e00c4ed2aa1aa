/*
 * Dagger factory that yields a PasswordRenewer from ServiceComponents via
 * B2bModule.provideCardRepository. get() resolves the components, and the public static method
 * performs the call and the null check.
 */
package app.di2;

import config.ServiceComponents;
import passwordreset.PasswordRenewer;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfReceiptStore implements Factory<PasswordRenewer>
{
    private final Provider<ServiceComponents> serviceComponentsProvider;

    public ProviderOfReceiptStore(Provider<ServiceComponents> serviceComponentsProvider) {
        this.serviceComponentsProvider = serviceComponentsProvider;
    }

    /**
     * Each call resolves ServiceComponents anew and asks the module again; this factory stores no
     * result.
     */
    @Override
    public PasswordRenewer get() {
        return provideReceiptStore(serviceComponentsProvider.get());
    }

    /**
     * Returns B2bModule.provideCardRepository for the components, through Preconditions.checkNotNullFromProvides.
     */
    public static PasswordRenewer provideReceiptStore(final ServiceComponents serviceComponents) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideCardRepository(serviceComponents));
    }

}
