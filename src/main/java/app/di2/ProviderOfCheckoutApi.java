package app.di2;

import app.version.AppVersionChecker;
import app.version.AppVersionController;
import wn.c_2;
import wn.e_2;

public final class ProviderOfCheckoutApi implements c_2<AppVersionChecker>
{
    /**
     * Wraps the controller via B2bModule.provideAppVersionController, passed through e_2.e.
     */
    public static AppVersionChecker provideCheckoutApi(final AppVersionController appVersionController) {
        return e_2.e(B2bModule.INSTANCE.provideAppVersionController(appVersionController));
    }

}
