package app.di.providers;

import app.exception.ThrowableMapper;
import errors.ErrorMapper;

public final class ConfigProvider implements wn.c_2<ThrowableMapper> {
    
    /**
     * Returns the ThrowableMapper that the module builds from the given ErrorMapper.
     */
    public static ThrowableMapper provide(
        CoreProvidersModule coreProvidersModule,
        ErrorMapper errorMapper
    ) {
        return wn.e_2.e(
                coreProvidersModule.provideErrorMapper(errorMapper)
        );
    }
}
