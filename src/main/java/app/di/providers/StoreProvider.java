package app.di.providers;

import android.content.Context;

import app.carwash7.CarWashStateStorage;

public final class StoreProvider implements wn.c_2<CarWashStateStorage> {
    
    /**
     * Returns the CarWashStateStorage built by the module's provideCarWashProcessStorage from the
     * given Context.
     */
    public static CarWashStateStorage provide(
        CoreProvidersModule coreProvidersModule,
        Context context
    ) {
        return wn.e_2.e(
                coreProvidersModule.provideCarWashProcessStorage(context)
        );
    }
}
