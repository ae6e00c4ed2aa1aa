/*
 * Dagger factory for an ErrorMessageProvider. Each get() pulls a Context from its provider and
 * passes it, through the static provide, to the module's provideErrorMessageProvider.
 */
package app.di.providers;

import android.content.Context;

import app.authorization.messages.ErrorMessageProvider;

public final class ServiceProvider implements dagger.internal.Factory<ErrorMessageProvider> {
    private final CoreProvidersModule module;

    private final javax.inject.Provider<Context> contextProvider;

    public ServiceProvider(CoreProvidersModule module,
            javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ErrorMessageProvider get() {
        return provide(module, contextProvider.get());
    }
    
    public static ErrorMessageProvider provide(
        CoreProvidersModule coreProvidersModule,
        Context context
    ) {
        // Rejects a null result from the module with a NullPointerException instead of handing it
        // on.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                coreProvidersModule.provideErrorMessageProvider(context)
        );
    }
}
