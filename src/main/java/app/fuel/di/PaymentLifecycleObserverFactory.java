/*
 * Dagger factory that hands out a lifecycle observer built by the module's createListInitializer
 * from a recycler list binding and a stand list adapter. Each get call pulls both dependencies
 * from their providers and passes them, with the module, to the static provide method, which can
 * also be called on its own without a factory instance.
 */
package app.fuel.di;

import androidx.lifecycle.LifecycleObserver;

import app.binding.ui.RecyclerListBinding;

import stands.ui.StandListAdapter;

public final class PaymentLifecycleObserverFactory implements dagger.internal.Factory<LifecycleObserver> {
    private final TorvaTorModule module;

    private final javax.inject.Provider<RecyclerListBinding> recyclerListBindingProvider;

    private final javax.inject.Provider<StandListAdapter> standListAdapterProvider;

    public PaymentLifecycleObserverFactory(TorvaTorModule module,
            javax.inject.Provider<RecyclerListBinding> recyclerListBindingProvider,
            javax.inject.Provider<StandListAdapter> standListAdapterProvider) {
        this.module = module;
        this.recyclerListBindingProvider = recyclerListBindingProvider;
        this.standListAdapterProvider = standListAdapterProvider;
    }

    @Override
    public LifecycleObserver get() {
        // The providers are asked again on every get, so whether repeated calls share one binding
        // and adapter depends on how those providers are scoped.
        return provideFuelObserver(module, recyclerListBindingProvider.get(),
                standListAdapterProvider.get());
    }

    public static LifecycleObserver provideFuelObserver(TorvaTorModule torvaTorModule, RecyclerListBinding recyclerListBinding, StandListAdapter standListAdapter) {
        // A null from the module fails here with a NullPointerException instead of reaching the
        // injection site.
        return dagger.internal.Preconditions.checkNotNullFromProvides(torvaTorModule.createListInitializer(recyclerListBinding, standListAdapter));
    }
}
