package app.dalvotia.di;

import com.dorronex.business.carwash.programs.ui.DalvoTiaFragment;

import app.dalvotia.DalvoTiaBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DalvoTiaPresenterProvider implements Factory<DalvoTiaBinding> {
    public static DalvoTiaBinding provide(DalvoTiaComponent component,
            DalvoTiaFragment fragment) {
        // The component builds the binding for this fragment; the result goes through Preconditions.checkNotNullFromProvides before
        // being returned.
        return Preconditions.checkNotNullFromProvides(component.provideDalvoTiaBinding(fragment));
    }
}
