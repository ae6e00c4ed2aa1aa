/*
 * Dagger factory that supplies an EnrollmentService, obtained from the AppComponent via
 * B2bModule.provideCouponRepository. Nothing is stored between calls besides the provider.
 */
package app.di2;

import app.di8.AppComponent;
import registration.api.EnrollmentService;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfCardRepository implements Factory<EnrollmentService>
{
    private final Provider<AppComponent> appComponentProvider;

    public ProviderOfCardRepository(Provider<AppComponent> appComponentProvider) {
        this.appComponentProvider = appComponentProvider;
    }

    /**
     * Resolves the AppComponent, then delegates. The null check in the static method makes a null
     * module result fail here with a NullPointerException.
     */
    @Override
    public EnrollmentService get() {
        return provideCardRepository(appComponentProvider.get());
    }

    /**
     * Returns B2bModule.provideCouponRepository for the component, through Preconditions.checkNotNullFromProvides.
     */
    public static EnrollmentService provideCardRepository(final AppComponent appComponent) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideCouponRepository(appComponent));
    }

}
