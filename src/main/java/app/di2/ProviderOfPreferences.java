package app.di2;

import android.content.Context;
import updateprofile.UpdateProfileDatesStorage;
import wn.c_2;
import wn.e_2;

public final class ProviderOfPreferences implements c_2<UpdateProfileDatesStorage>
{
    /**
     * Returns coreModule.provideNetworkInfo for the context, passed through e_2.e.
     */
    public static UpdateProfileDatesStorage providePreferences(final CoreModule coreModule, final Context context) {
        return e_2.e(coreModule.provideNetworkInfo(context));
    }

}
