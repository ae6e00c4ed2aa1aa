/*
 * Dagger factory that produces a ConnectivityMonitor from an Android Context. It calls an instance
 * method of the CoreModule passed in, rather than a shared module singleton.
 */
package app.di2;

import android.content.Context;
import app.connectivity.ConnectivityMonitor;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfLocationService implements Factory<ConnectivityMonitor>
{
    /**
     * The module instance is used for each call. It is not wrapped in a Provider because it is a
     * plain object, not a binding.
     */
    private final CoreModule module;

    private final Provider<Context> contextProvider;

    public ProviderOfLocationService(CoreModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Passes the held module and a Context resolved at call time. The result is null-checked and
     * not cached.
     */
    @Override
    public ConnectivityMonitor get() {
        return provideLocationService(module, contextProvider.get());
    }

    /**
     * Returns coreModule.provideLocalStore for the context, passed through Preconditions.checkNotNullFromProvides.
     */
    public static ConnectivityMonitor provideLocationService(final CoreModule coreModule, final Context context) {
        return Preconditions.checkNotNullFromProvides(coreModule.provideLocalStore(context));
    }

}
