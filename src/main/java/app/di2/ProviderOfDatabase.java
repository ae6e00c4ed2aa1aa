package app.di2;

import android.content.Context;
import config.ServiceComponentsFactory;
import wn.c_2;
import wn.e_2;

public final class ProviderOfDatabase implements c_2<ServiceComponentsFactory>
{
    /**
     * Returns AuthFactoryModule.provideAuthenticationFactory for the context, through e_2.e.
     */
    public static ServiceComponentsFactory provideDatabase(final Context context) {
        return e_2.e(AuthFactoryModule.INSTANCE.provideAuthenticationFactory(context));
    }

}
