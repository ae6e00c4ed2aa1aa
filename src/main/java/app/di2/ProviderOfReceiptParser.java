package app.di2;

import app.auth4.OtpService;
import config.ServiceComponents;
import wn.c_2;
import wn.e_2;

public final class ProviderOfReceiptParser implements c_2<OtpService>
{
    /**
     * Returns B2bModule.provideSessionProvider for the components, through e_2.e.
     */
    public static OtpService provideReceiptParser(final ServiceComponents serviceComponents) {
        return e_2.e(B2bModule.INSTANCE.provideSessionProvider(serviceComponents));
    }

}
