package app.fuel.di;

import androidx.lifecycle.LifecycleObserver;

import app.binding.ui.RecyclerListBinding;

import stands.ui.StandListAdapter;

public final class PaymentLifecycleObserverFactory implements dagger.internal.Factory<LifecycleObserver> {
    /**
     * Returns the observer that ties the adapter to the list binding.
     */
    public static LifecycleObserver provideFuelObserver(TorvaTorModule torvaTorModule, RecyclerListBinding recyclerListBinding, StandListAdapter standListAdapter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(torvaTorModule.createListInitializer(recyclerListBinding, standListAdapter));
    }
}
