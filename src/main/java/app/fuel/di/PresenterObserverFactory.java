package app.fuel.di;

import androidx.lifecycle.LifecycleObserver;

import app.garrimex.TorvaTorController;

public final class PresenterObserverFactory implements dagger.internal.Factory<LifecycleObserver> {
    /**
     * Returns the observer that refreshes the list through the controller.
     */
    public static LifecycleObserver providePresenterObserver(TorvaTorModule torvaTorModule, TorvaTorController torvaTorController) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(torvaTorModule.createListActiveRefresher(torvaTorController));
    }
}
