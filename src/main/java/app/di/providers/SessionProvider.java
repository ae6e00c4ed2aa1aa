/*
 * Dagger factory for a CarWashPriceFormatter that needs no inputs. Each get() calls the module's
 * provideFormatter, and a null result raises a NullPointerException.
 */
package app.di.providers;

import app.carwash3.CarWashPriceFormatter;

public final class SessionProvider implements dagger.internal.Factory<CarWashPriceFormatter> {
    private final CoreProvidersModule module;

    public SessionProvider(CoreProvidersModule module) {
        this.module = module;
    }

    @Override
    public CarWashPriceFormatter get() {
        return provide(module);
    }
    
    public static CarWashPriceFormatter provide(CoreProvidersModule coreProvidersModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                coreProvidersModule.provideFormatter()
        );
    }
}
