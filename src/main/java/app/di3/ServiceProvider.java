package app.di3;

import app.fuel3.FuelProcessUi;
import app.fuel6.FuelProcessChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProvider implements Factory<FuelProcessChecker> {
    /**
     * The controller is built from the given storage, so a FuelProcessUi must be provided first.
     */
    public static FuelProcessChecker provide(FuelProcessModule instance,
                                             FuelProcessUi fuelProcessStorage) {
        return Preconditions
                .checkNotNullFromProvides(instance.provideFuelProcessController(fuelProcessStorage));
    }
}
