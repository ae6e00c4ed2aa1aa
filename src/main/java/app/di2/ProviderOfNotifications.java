package app.di2;

import android.content.Context;
import onboarding.visibility.OnboardingVisibilityStore;
import wn.c_2;
import wn.e_2;

public final class ProviderOfNotifications implements c_2<OnboardingVisibilityStore>
{
    /**
     * Returns coreModule.provideDeviceInfo for the context, passed through e_2.e.
     */
    public static OnboardingVisibilityStore provideNotifications(final CoreModule coreModule, final Context context) {
        return e_2.e(coreModule.provideDeviceInfo(context));
    }

}
