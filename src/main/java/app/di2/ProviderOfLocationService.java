package app.di2;

import android.content.Context;
import app.connectivity.ConnectivityMonitor;
import wn.c_2;
import wn.e_2;

public final class ProviderOfLocationService implements c_2<ConnectivityMonitor>
{
    /**
     * Returns coreModule.provideLocalStore for the context, passed through e_2.e.
     */
    public static ConnectivityMonitor provideLocationService(final CoreModule coreModule, final Context context) {
        return e_2.e(coreModule.provideLocalStore(context));
    }

}
