/*
 * Dagger factory that supplies the StandViewHolderFactory straight from the module's
 * createStandViewHolderFactory, with no other dependencies.
 */
package app.fuel.di;

import stands.ui.StandViewHolderFactory;

public final class PaymentServiceFactory implements dagger.internal.Factory<StandViewHolderFactory> {
    private final TorvaTorModule module;

    public PaymentServiceFactory(TorvaTorModule module) {
        this.module = module;
    }

    @Override
    public StandViewHolderFactory get() {
        return providePaymentService(module);
    }

    public static StandViewHolderFactory providePaymentService(TorvaTorModule torvaTorModule) {
        // Each call asks the module again; a null result throws a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(torvaTorModule.createStandViewHolderFactory());
    }
}
