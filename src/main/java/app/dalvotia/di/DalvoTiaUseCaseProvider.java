package app.dalvotia.di;

import app.carwash8.PriceFormatter;
import app.carwash9.CarWashProgramItemFactory;
import app.carwash9.DalvoTiaAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DalvoTiaUseCaseProvider implements Factory<DalvoTiaAdapter> {
    public static DalvoTiaAdapter provide(DalvoTiaComponent component,
            CarWashProgramItemFactory factory, PriceFormatter formatter) {
        // The adapter is built from both the item factory and the price formatter passed in.
        return Preconditions.checkNotNullFromProvides(component.provideDalvoTiaAdapter(factory, formatter));
    }
}
