/*
 * Dagger factory that supplies a ProvisioningRepository, obtained from the AppComponent through
 * B2bModule.provideMessageService. The static method can be called with an AppComponent already in
 * hand.
 */
package app.di2;

import app.di8.AppComponent;
import provisioning.ProvisioningRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfFeatureFlags implements Factory<ProvisioningRepository>
{
    private final Provider<AppComponent> appComponentProvider;

    public ProviderOfFeatureFlags(Provider<AppComponent> appComponentProvider) {
        this.appComponentProvider = appComponentProvider;
    }

    /**
     * Resolves the AppComponent and delegates. A null result from the module throws a
     * NullPointerException instead of reaching the injection site.
     */
    @Override
    public ProvisioningRepository get() {
        return provideFeatureFlags(appComponentProvider.get());
    }

    /**
     * Returns B2bModule.provideMessageService for the component, passed through Preconditions.checkNotNullFromProvides.
     */
    public static ProvisioningRepository provideFeatureFlags(final AppComponent appComponent) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideMessageService(appComponent));
    }

}
