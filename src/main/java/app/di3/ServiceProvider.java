/*
 * Dagger factory that builds a FuelProcessChecker by passing a FuelProcessUi from its provider to
 * FuelProcessModule.provideFuelProcessController, so the storage is resolved before the checker is
 * built.
 */
package app.di3;

import app.fuel3.FuelProcessUi;
import app.fuel6.FuelProcessChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceProvider implements Factory<FuelProcessChecker> {
    private final FuelProcessModule module;

    private final Provider<FuelProcessUi> fuelProcessStorageProvider;

    public ServiceProvider(FuelProcessModule module,
            Provider<FuelProcessUi> fuelProcessStorageProvider) {
        this.module = module;
        this.fuelProcessStorageProvider = fuelProcessStorageProvider;
    }

    @Override
    public FuelProcessChecker get() {
        // Nothing is cached here: each get fetches the storage again and asks the module for a new
        // checker, and the given provider decides whether that storage is shared.
        return provide(module, fuelProcessStorageProvider.get());
    }

    public static FuelProcessChecker provide(FuelProcessModule instance,
                                             FuelProcessUi fuelProcessStorage) {
        return Preconditions
                .checkNotNullFromProvides(instance.provideFuelProcessController(fuelProcessStorage));
    }
}
