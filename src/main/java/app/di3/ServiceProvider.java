package app.di3;

import app.fuel3.FuelProcessUi;
import app.fuel6.FuelProcessChecker;

import wn.c_2;
import wn.e_2;

public final class ServiceProvider implements c_2<FuelProcessChecker> {
    /**
     * The controller is built from the given storage, so a FuelProcessUi must be provided first.
     */
    public static FuelProcessChecker provide(FuelProcessModule instance,
                                             FuelProcessUi fuelProcessStorage) {
        return e_2
                .e(instance.provideFuelProcessController(fuelProcessStorage));
    }
}
