package app.di2;

import app.di8.AppComponent;
import provisioning.ProvisioningRepository;
import wn.c_2;
import wn.e_2;

public final class ProviderOfFeatureFlags implements c_2<ProvisioningRepository>
{
    /**
     * Returns B2bModule.provideMessageService for the component, passed through e_2.e.
     */
    public static ProvisioningRepository provideFeatureFlags(final AppComponent appComponent) {
        return e_2.e(B2bModule.INSTANCE.provideMessageService(appComponent));
    }

}
