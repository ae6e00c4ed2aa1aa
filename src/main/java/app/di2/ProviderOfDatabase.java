/*
 * Dagger factory that creates a ServiceComponentsFactory from an Android Context through
 * AuthFactoryModule rather than B2bModule. get() resolves the Context, and the static method
 * null-checks the module's result.
 */
package app.di2;

import android.content.Context;
import config.ServiceComponentsFactory;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfDatabase implements Factory<ServiceComponentsFactory>
{
    private final Provider<Context> contextProvider;

    public ProviderOfDatabase(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * The Context is looked up at every call; this factory keeps only the provider.
     */
    @Override
    public ServiceComponentsFactory get() {
        return provideDatabase(contextProvider.get());
    }

    /**
     * Returns AuthFactoryModule.provideAuthenticationFactory for the context, through Preconditions.checkNotNullFromProvides.
     */
    public static ServiceComponentsFactory provideDatabase(final Context context) {
        return Preconditions.checkNotNullFromProvides(AuthFactoryModule.INSTANCE.provideAuthenticationFactory(context));
    }

}
