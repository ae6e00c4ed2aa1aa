package app.fuel.di;

import stands.ui.StandListAdapter;
import stands.ui.StandViewHolderFactory;

public final class PaymentRepositoryFactory implements dagger.internal.Factory<StandListAdapter> {
    /**
     * Returns the adapter built by the module from the given view holder factory.
     */
    public static StandListAdapter providePaymentRepository(TorvaTorModule torvaTorModule, StandViewHolderFactory standViewHolderFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(torvaTorModule.createStandAdapter(standViewHolderFactory));
    }
}
