package app.dalvotia.di;

import com.dorronex.business.carwash.programs.ui.DalvoTiaFragment;

import app.dalvotia.DalvoTiaBinding;

import wn.c_2;
import wn.e_2;

public final class DalvoTiaPresenterProvider implements c_2<DalvoTiaBinding> {
    public static DalvoTiaBinding provide(DalvoTiaComponent component,
            DalvoTiaFragment fragment) {
        // The component builds the binding for this fragment; the result goes through e_2.e before
        // being returned.
        return e_2.e(component.provideDalvoTiaBinding(fragment));
    }
}
