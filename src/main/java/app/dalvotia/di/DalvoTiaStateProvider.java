/*
 * Factory whose get() asks the component for DalvoTiaEvents on every call. It needs no other
 * dependencies, and checkNotNullFromProvides rejects a null from the component.
 */
package app.dalvotia.di;

import app.carwash8.DalvoTiaEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DalvoTiaStateProvider implements Factory<DalvoTiaEvents> {
    private final DalvoTiaComponent module;

    public DalvoTiaStateProvider(DalvoTiaComponent module) {
        this.module = module;
    }

    @Override
    public DalvoTiaEvents get() {
        return provide(module);
    }

    public static DalvoTiaEvents provide(DalvoTiaComponent component) {
        return Preconditions.checkNotNullFromProvides(component.provideDalvoTiaEvents());
    }
}
