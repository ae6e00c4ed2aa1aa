/*
 * Dagger factory that produces an UpdateProfileDatesStorage from an Android Context by calling
 * provideNetworkInfo on the CoreModule instance supplied at construction.
 */
package app.di2;

import android.content.Context;
import updateprofile.UpdateProfileDatesStorage;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfPreferences implements Factory<UpdateProfileDatesStorage>
{
    private final CoreModule module;

    private final Provider<Context> contextProvider;

    public ProviderOfPreferences(CoreModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * The held module and a freshly resolved Context go to the static method. Its null check
     * throws a NullPointerException on a null result, and nothing is cached.
     */
    @Override
    public UpdateProfileDatesStorage get() {
        return providePreferences(module, contextProvider.get());
    }

    /**
     * Returns coreModule.provideNetworkInfo for the context, passed through Preconditions.checkNotNullFromProvides.
     */
    public static UpdateProfileDatesStorage providePreferences(final CoreModule coreModule, final Context context) {
        return Preconditions.checkNotNullFromProvides(coreModule.provideNetworkInfo(context));
    }

}
