package app.dalvotia.di;

import app.carwash8.DalvoTiaEvents;

import wn.c_2;
import wn.e_2;

public final class DalvoTiaStateProvider implements c_2<DalvoTiaEvents> {
    public static DalvoTiaEvents provide(DalvoTiaComponent component) {
        // Needs no fragment: the events object comes from the component alone.
        return e_2.e(component.provideDalvoTiaEvents());
    }
}
