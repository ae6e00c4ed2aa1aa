package app.fuel.di;

import androidx.lifecycle.LifecycleObserver;

import app.garrimex.TorvaTorController;

import stands.ui.StandListAdapter;

public final class PaymentObserverFactory implements wn.c_2<LifecycleObserver> {
    /**
     * Returns the observer that connects the adapter with the controller.
     */
    public static LifecycleObserver providePaymentObserver(TorvaTorModule torvaTorModule, StandListAdapter standListAdapter, TorvaTorController torvaTorController) {
        return wn.e_2.e(torvaTorModule.createListMediator(standListAdapter, torvaTorController));
    }
}
