package app.di2;

import app.di8.AppComponent;
import registration.api.EnrollmentService;
import wn.c_2;
import wn.e_2;

public final class ProviderOfCardRepository implements c_2<EnrollmentService>
{
    /**
     * Returns B2bModule.provideCouponRepository for the component, through e_2.e.
     */
    public static EnrollmentService provideCardRepository(final AppComponent appComponent) {
        return e_2.e(B2bModule.INSTANCE.provideCouponRepository(appComponent));
    }

}
