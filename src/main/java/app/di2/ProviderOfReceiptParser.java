package app.di2;

import app.auth4.OtpService;
import config.ServiceComponents;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderOfReceiptParser implements Factory<OtpService>
{
    /**
     * Returns B2bModule.provideSessionProvider for the components, through Preconditions.checkNotNullFromProvides.
     */
    public static OtpService provideReceiptParser(final ServiceComponents serviceComponents) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideSessionProvider(serviceComponents));
    }

}
