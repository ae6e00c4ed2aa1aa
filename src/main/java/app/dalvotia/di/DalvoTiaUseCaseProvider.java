package app.dalvotia.di;

import app.carwash8.PriceFormatter;
import app.carwash9.CarWashProgramItemFactory;
import app.carwash9.DalvoTiaAdapter;

import wn.c_2;
import wn.e_2;

public final class DalvoTiaUseCaseProvider implements c_2<DalvoTiaAdapter> {
    public static DalvoTiaAdapter provide(DalvoTiaComponent component,
            CarWashProgramItemFactory factory, PriceFormatter formatter) {
        // The adapter is built from both the item factory and the price formatter passed in.
        return e_2.e(component.provideDalvoTiaAdapter(factory, formatter));
    }
}
