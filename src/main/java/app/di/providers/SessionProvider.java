package app.di.providers;

import app.carwash3.CarWashPriceFormatter;

public final class SessionProvider implements wn.c_2<CarWashPriceFormatter> {
    
    /**
     * Takes no other input; the formatter comes entirely from the module.
     */
    public static CarWashPriceFormatter provide(CoreProvidersModule coreProvidersModule) {
        return wn.e_2.e(
                coreProvidersModule.provideFormatter()
        );
    }
}
