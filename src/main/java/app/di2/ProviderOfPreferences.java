package app.di2;

import android.content.Context;
import updateprofile.UpdateProfileDatesStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderOfPreferences implements Factory<UpdateProfileDatesStorage>
{
    /**
     * Returns coreModule.provideNetworkInfo for the context, passed through Preconditions.checkNotNullFromProvides.
     */
    public static UpdateProfileDatesStorage providePreferences(final CoreModule coreModule, final Context context) {
        return Preconditions.checkNotNullFromProvides(coreModule.provideNetworkInfo(context));
    }

}
