package app.di.providers;

import android.content.Context;

import app.authorization.messages.ErrorMessageProvider;

public final class ServiceProvider implements dagger.internal.Factory<ErrorMessageProvider> {
    
    /**
     * Returns the ErrorMessageProvider that the module's provideErrorMessageProvider builds from
     * the given Context.
     */
    public static ErrorMessageProvider provide(
        CoreProvidersModule coreProvidersModule,
        Context context
    ) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                coreProvidersModule.provideErrorMessageProvider(context)
        );
    }
}
