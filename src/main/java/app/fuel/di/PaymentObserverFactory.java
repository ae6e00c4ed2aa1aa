/*
 * Dagger factory that hands out a lifecycle observer made by the module's createListMediator from
 * a stand list adapter and a TorvaTorController. The get method fetches both from their providers
 * on each call and delegates to the static provide method, which holds the actual construction and
 * can be used directly.
 */
package app.fuel.di;

import androidx.lifecycle.LifecycleObserver;

import app.garrimex.TorvaTorController;

import stands.ui.StandListAdapter;

public final class PaymentObserverFactory implements dagger.internal.Factory<LifecycleObserver> {
    private final TorvaTorModule module;

    private final javax.inject.Provider<StandListAdapter> standListAdapterProvider;

    private final javax.inject.Provider<TorvaTorController> torvaTorControllerProvider;

    public PaymentObserverFactory(TorvaTorModule module,
            javax.inject.Provider<StandListAdapter> standListAdapterProvider,
            javax.inject.Provider<TorvaTorController> torvaTorControllerProvider) {
        this.module = module;
        this.standListAdapterProvider = standListAdapterProvider;
        this.torvaTorControllerProvider = torvaTorControllerProvider;
    }

    @Override
    public LifecycleObserver get() {
        return providePaymentObserver(module, standListAdapterProvider.get(),
                torvaTorControllerProvider.get());
    }

    public static LifecycleObserver providePaymentObserver(TorvaTorModule torvaTorModule, StandListAdapter standListAdapter, TorvaTorController torvaTorController) {
        // The module's result must not be null; checkNotNullFromProvides throws a
        // NullPointerException instead of letting null be injected as an observer.
        return dagger.internal.Preconditions.checkNotNullFromProvides(torvaTorModule.createListMediator(standListAdapter, torvaTorController));
    }
}
