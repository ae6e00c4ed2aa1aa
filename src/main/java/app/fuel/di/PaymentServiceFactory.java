package app.fuel.di;

import stands.ui.StandViewHolderFactory;

public final class PaymentServiceFactory implements wn.c_2<StandViewHolderFactory> {
    /**
     * Returns the view holder factory built by the module.
     */
    public static StandViewHolderFactory providePaymentService(TorvaTorModule torvaTorModule) {
        return wn.e_2.e(torvaTorModule.createStandViewHolderFactory());
    }
}
