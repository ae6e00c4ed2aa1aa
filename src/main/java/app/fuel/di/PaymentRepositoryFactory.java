/*
 * Dagger factory that supplies the StandListAdapter, built by the module's createStandAdapter from
 * a StandViewHolderFactory taken from its provider on each get call.
 */
package app.fuel.di;

import stands.ui.StandListAdapter;
import stands.ui.StandViewHolderFactory;

public final class PaymentRepositoryFactory implements dagger.internal.Factory<StandListAdapter> {
    private final TorvaTorModule module;

    private final javax.inject.Provider<StandViewHolderFactory> standViewHolderFactoryProvider;

    public PaymentRepositoryFactory(TorvaTorModule module,
            javax.inject.Provider<StandViewHolderFactory> standViewHolderFactoryProvider) {
        this.module = module;
        this.standViewHolderFactoryProvider = standViewHolderFactoryProvider;
    }

    @Override
    public StandListAdapter get() {
        return providePaymentRepository(module, standViewHolderFactoryProvider.get());
    }

    public static StandListAdapter providePaymentRepository(TorvaTorModule torvaTorModule, StandViewHolderFactory standViewHolderFactory) {
        // The adapter's only input is the view holder factory, so the adapter's item views depend
        // on whatever that provider returns; a null adapter throws a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(torvaTorModule.createStandAdapter(standViewHolderFactory));
    }
}
