package app.fuel.di;

import androidx.lifecycle.LifecycleObserver;

import app.binding.ui.RecyclerListBinding;

import stands.ui.StandListAdapter;

public final class PaymentLifecycleObserverFactory implements wn.c_2<LifecycleObserver> {
    /**
     * Returns the observer that ties the adapter to the list binding.
     */
    public static LifecycleObserver provideFuelObserver(TorvaTorModule torvaTorModule, RecyclerListBinding recyclerListBinding, StandListAdapter standListAdapter) {
        return wn.e_2.e(torvaTorModule.createListInitializer(recyclerListBinding, standListAdapter));
    }
}
