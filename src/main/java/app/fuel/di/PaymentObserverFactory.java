package app.fuel.di;

import androidx.lifecycle.LifecycleObserver;

import app.garrimex.TorvaTorController;

import stands.ui.StandListAdapter;

public final class PaymentObserverFactory implements dagger.internal.Factory<LifecycleObserver> {
    /**
     * Returns the observer that connects the adapter with the controller.
     */
    public static LifecycleObserver providePaymentObserver(TorvaTorModule torvaTorModule, StandListAdapter standListAdapter, TorvaTorController torvaTorController) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(torvaTorModule.createListMediator(standListAdapter, torvaTorController));
    }
}
