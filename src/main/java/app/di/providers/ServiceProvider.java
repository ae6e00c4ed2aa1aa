package app.di.providers;

import android.content.Context;

import app.authorization.messages.ErrorMessageProvider;

public final class ServiceProvider implements wn.c_2<ErrorMessageProvider> {
    
    /**
     * Returns the ErrorMessageProvider that the module's provideErrorMessageProvider builds from
     * the given Context.
     */
    public static ErrorMessageProvider provide(
        CoreProvidersModule coreProvidersModule,
        Context context
    ) {
        return wn.e_2.e(
                coreProvidersModule.provideErrorMessageProvider(context)
        );
    }
}
