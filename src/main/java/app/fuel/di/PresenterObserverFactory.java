package app.fuel.di;

import androidx.lifecycle.LifecycleObserver;

import app.garrimex.TorvaTorController;

public final class PresenterObserverFactory implements wn.c_2<LifecycleObserver> {
    /**
     * Returns the observer that refreshes the list through the controller.
     */
    public static LifecycleObserver providePresenterObserver(TorvaTorModule torvaTorModule, TorvaTorController torvaTorController) {
        return wn.e_2.e(torvaTorModule.createListActiveRefresher(torvaTorController));
    }
}
