/*
 * Factory that builds a DalvoTiaAdapter from two upstream values. Each get() pulls a
 * CarWashProgramItemFactory and a PriceFormatter from their providers and passes both to the
 * component's provideDalvoTiaAdapter. Nothing is cached here, so each call asks both providers
 * again.
 */
package app.dalvotia.di;

import app.carwash8.PriceFormatter;
import app.carwash9.CarWashProgramItemFactory;
import app.carwash9.DalvoTiaAdapter;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DalvoTiaUseCaseProvider implements Factory<DalvoTiaAdapter> {
    private final DalvoTiaComponent module;

    private final Provider<CarWashProgramItemFactory> factoryProvider;

    private final Provider<PriceFormatter> formatterProvider;

    public DalvoTiaUseCaseProvider(DalvoTiaComponent module, Provider<CarWashProgramItemFactory> factoryProvider, Provider<PriceFormatter> formatterProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.formatterProvider = formatterProvider;
    }

    @Override
    public DalvoTiaAdapter get() {
        // The factory provider is called before the formatter provider, because Java evaluates
        // arguments left to right.
        return provide(module, factoryProvider.get(), formatterProvider.get());
    }

    public static DalvoTiaAdapter provide(DalvoTiaComponent component,
            CarWashProgramItemFactory factory, PriceFormatter formatter) {
        return Preconditions.checkNotNullFromProvides(component.provideDalvoTiaAdapter(factory, formatter));
    }
}
