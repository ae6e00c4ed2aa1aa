package app.di2;

import android.content.Context;
import config.ServiceComponentsFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderOfDatabase implements Factory<ServiceComponentsFactory>
{
    /**
     * Returns AuthFactoryModule.provideAuthenticationFactory for the context, through Preconditions.checkNotNullFromProvides.
     */
    public static ServiceComponentsFactory provideDatabase(final Context context) {
        return Preconditions.checkNotNullFromProvides(AuthFactoryModule.INSTANCE.provideAuthenticationFactory(context));
    }

}
