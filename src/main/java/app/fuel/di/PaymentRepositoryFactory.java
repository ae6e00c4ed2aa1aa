package app.fuel.di;

import stands.ui.StandListAdapter;
import stands.ui.StandViewHolderFactory;

public final class PaymentRepositoryFactory implements wn.c_2<StandListAdapter> {
    /**
     * Returns the adapter built by the module from the given view holder factory.
     */
    public static StandListAdapter providePaymentRepository(TorvaTorModule torvaTorModule, StandViewHolderFactory standViewHolderFactory) {
        return wn.e_2.e(torvaTorModule.createStandAdapter(standViewHolderFactory));
    }
}
