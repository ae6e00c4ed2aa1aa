package app.dalvotia.di;

import app.carwash8.DalvoTiaEvents;
import app.carwash9.CarWashProgramItemFactory;

import wn.c_2;
import wn.e_2;

public final class DalvoTiaRepositoryProvider implements c_2<CarWashProgramItemFactory> {
    public static CarWashProgramItemFactory provide(DalvoTiaComponent component,
            DalvoTiaEvents events) {
        // The item factory is built from the events object, so the events must exist first.
        return e_2.e(component.provideCarWashProgramItemFactory(events));
    }
}
