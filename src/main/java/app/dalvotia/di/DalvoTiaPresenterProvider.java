/*
 * Factory that yields a DalvoTiaBinding. Each get() pulls the current DalvoTiaFragment from its
 * provider and hands it to the component's provideDalvoTiaBinding. The static provide does the
 * same without a factory instance.
 */
package app.dalvotia.di;

import com.dorronex.business.carwash.programs.ui.DalvoTiaFragment;

import programsbinding.DalvoTiaBinding;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DalvoTiaPresenterProvider implements Factory<DalvoTiaBinding> {
    private final DalvoTiaComponent module;

    private final Provider<DalvoTiaFragment> fragmentProvider;

    public DalvoTiaPresenterProvider(DalvoTiaComponent module, Provider<DalvoTiaFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public DalvoTiaBinding get() {
        // The fragment is fetched anew on each call, and nothing is cached here, so repeated calls
        // can return different bindings.
        return provide(module, fragmentProvider.get());
    }

    public static DalvoTiaBinding provide(DalvoTiaComponent component,
            DalvoTiaFragment fragment) {
        // The component builds the binding for this fragment; the result goes through Preconditions.checkNotNullFromProvides before
        // being returned.
        return Preconditions.checkNotNullFromProvides(component.provideDalvoTiaBinding(fragment));
    }
}
