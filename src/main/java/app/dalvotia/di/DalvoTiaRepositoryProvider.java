package app.dalvotia.di;

import app.carwash8.DalvoTiaEvents;
import app.carwash9.CarWashProgramItemFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DalvoTiaRepositoryProvider implements Factory<CarWashProgramItemFactory> {
    public static CarWashProgramItemFactory provide(DalvoTiaComponent component,
            DalvoTiaEvents events) {
        // The item factory is built from the events object, so the events must exist first.
        return Preconditions.checkNotNullFromProvides(component.provideCarWashProgramItemFactory(events));
    }
}
