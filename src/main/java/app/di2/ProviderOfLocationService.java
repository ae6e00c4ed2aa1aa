package app.di2;

import android.content.Context;
import app.connectivity.ConnectivityMonitor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderOfLocationService implements Factory<ConnectivityMonitor>
{
    /**
     * Returns coreModule.provideLocalStore for the context, passed through Preconditions.checkNotNullFromProvides.
     */
    public static ConnectivityMonitor provideLocationService(final CoreModule coreModule, final Context context) {
        return Preconditions.checkNotNullFromProvides(coreModule.provideLocalStore(context));
    }

}
