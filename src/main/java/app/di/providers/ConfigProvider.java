/*
 * Dagger factory that yields a ThrowableMapper. Each get() takes an ErrorMapper from its provider
 * and hands both to provide, which asks the module through provideErrorMapper.
 */
package app.di.providers;

import app.exception.ThrowableMapper;
import errors.ErrorMapper;

public final class ConfigProvider implements dagger.internal.Factory<ThrowableMapper> {
    private final CoreProvidersModule module;

    private final javax.inject.Provider<ErrorMapper> errorMapperProvider;

    public ConfigProvider(CoreProvidersModule module,
            javax.inject.Provider<ErrorMapper> errorMapperProvider) {
        this.module = module;
        this.errorMapperProvider = errorMapperProvider;
    }

    @Override
    public ThrowableMapper get() {
        return provide(module, errorMapperProvider.get());
    }
    
    public static ThrowableMapper provide(
        CoreProvidersModule coreProvidersModule,
        ErrorMapper errorMapper
    ) {
        // Throws a NullPointerException if the module method returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                coreProvidersModule.provideErrorMapper(errorMapper)
        );
    }
}
