package app.di2;

import android.content.Context;
import onboarding.visibility.OnboardingVisibilityStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderOfNotifications implements Factory<OnboardingVisibilityStore>
{
    /**
     * Returns coreModule.provideDeviceInfo for the context, passed through Preconditions.checkNotNullFromProvides.
     */
    public static OnboardingVisibilityStore provideNotifications(final CoreModule coreModule, final Context context) {
        return Preconditions.checkNotNullFromProvides(coreModule.provideDeviceInfo(context));
    }

}
