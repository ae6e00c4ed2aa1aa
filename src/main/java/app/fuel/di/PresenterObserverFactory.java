/*
 * Dagger factory that supplies a lifecycle observer made by the module's createListActiveRefresher
 * from a TorvaTorController, fetched from its provider on each get call.
 */
package app.fuel.di;

import androidx.lifecycle.LifecycleObserver;

import app.garrimex.TorvaTorController;

public final class PresenterObserverFactory implements dagger.internal.Factory<LifecycleObserver> {
    private final TorvaTorModule module;

    private final javax.inject.Provider<TorvaTorController> torvaTorControllerProvider;

    public PresenterObserverFactory(TorvaTorModule module,
            javax.inject.Provider<TorvaTorController> torvaTorControllerProvider) {
        this.module = module;
        this.torvaTorControllerProvider = torvaTorControllerProvider;
    }

    @Override
    public LifecycleObserver get() {
        return providePresenterObserver(module, torvaTorControllerProvider.get());
    }

    public static LifecycleObserver providePresenterObserver(TorvaTorModule torvaTorModule, TorvaTorController torvaTorController) {
        // The observer is tied to whichever controller instance the provider returns; a null
        // observer from the module throws a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(torvaTorModule.createListActiveRefresher(torvaTorController));
    }
}
