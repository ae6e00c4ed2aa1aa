/*
 * Dagger factory for a CarWashStateStorage. Each get() fetches a Context and passes it, via
 * provide, to the module's provideCarWashProcessStorage.
 */
package app.di.providers;

import android.content.Context;

import app.carwash7.CarWashStateStorage;

public final class StoreProvider implements dagger.internal.Factory<CarWashStateStorage> {
    private final CoreProvidersModule module;

    private final javax.inject.Provider<Context> contextProvider;

    public StoreProvider(CoreProvidersModule module,
            javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public CarWashStateStorage get() {
        return provide(module, contextProvider.get());
    }
    
    public static CarWashStateStorage provide(
        CoreProvidersModule coreProvidersModule,
        Context context
    ) {
        // Nothing is cached here, so whether repeated get() calls share one storage depends on the
        // module method.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                coreProvidersModule.provideCarWashProcessStorage(context)
        );
    }
}
