package app.di.providers;

import app.exception.ThrowableMapper;
import errors.ErrorMapper;

public final class ConfigProvider implements dagger.internal.Factory<ThrowableMapper> {
    
    /**
     * Returns the ThrowableMapper that the module builds from the given ErrorMapper.
     */
    public static ThrowableMapper provide(
        CoreProvidersModule coreProvidersModule,
        ErrorMapper errorMapper
    ) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                coreProvidersModule.provideErrorMapper(errorMapper)
        );
    }
}
