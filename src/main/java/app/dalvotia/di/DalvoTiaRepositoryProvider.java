/*
 * Factory for CarWashProgramItemFactory: each get() takes a DalvoTiaEvents from its provider and
 * passes it to the component's provideCarWashProgramItemFactory, with no caching.
 */
package app.dalvotia.di;

import app.carwash8.DalvoTiaEvents;
import app.carwash9.CarWashProgramItemFactory;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DalvoTiaRepositoryProvider implements Factory<CarWashProgramItemFactory> {
    private final DalvoTiaComponent module;

    private final Provider<DalvoTiaEvents> eventsProvider;

    public DalvoTiaRepositoryProvider(DalvoTiaComponent module, Provider<DalvoTiaEvents> eventsProvider) {
        this.module = module;
        this.eventsProvider = eventsProvider;
    }

    @Override
    public CarWashProgramItemFactory get() {
        return provide(module, eventsProvider.get());
    }

    public static CarWashProgramItemFactory provide(DalvoTiaComponent component,
            DalvoTiaEvents events) {
        // A null result from the component fails here with a NullPointerException instead of being
        // handed on.
        return Preconditions.checkNotNullFromProvides(component.provideCarWashProgramItemFactory(events));
    }
}
