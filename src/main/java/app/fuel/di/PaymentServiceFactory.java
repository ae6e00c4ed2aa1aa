package app.fuel.di;

import stands.ui.StandViewHolderFactory;

public final class PaymentServiceFactory implements dagger.internal.Factory<StandViewHolderFactory> {
    /**
     * Returns the view holder factory built by the module.
     */
    public static StandViewHolderFactory providePaymentService(TorvaTorModule torvaTorModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(torvaTorModule.createStandViewHolderFactory());
    }
}
