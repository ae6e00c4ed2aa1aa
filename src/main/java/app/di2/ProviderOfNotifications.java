/*
 * Dagger factory that produces an OnboardingVisibilityStore from an Android Context by calling
 * provideDeviceInfo on the CoreModule instance handed to the constructor.
 */
package app.di2;

import android.content.Context;
import onboarding.visibility.OnboardingVisibilityStore;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfNotifications implements Factory<OnboardingVisibilityStore>
{
    private final CoreModule module;

    private final Provider<Context> contextProvider;

    public ProviderOfNotifications(CoreModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * The module is passed as held, while the Context is resolved at call time. The result is
     * null-checked and not cached, so each call reaches the module again.
     */
    @Override
    public OnboardingVisibilityStore get() {
        return provideNotifications(module, contextProvider.get());
    }

    /**
     * Returns coreModule.provideDeviceInfo for the context, passed through Preconditions.checkNotNullFromProvides.
     */
    public static OnboardingVisibilityStore provideNotifications(final CoreModule coreModule, final Context context) {
        return Preconditions.checkNotNullFromProvides(coreModule.provideDeviceInfo(context));
    }

}
