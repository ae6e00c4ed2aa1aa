/*
 * Member injection helper that writes the given token service straight into the dialog's
 * authClient field.
 */
package app.nocompany;

import app.auth5.TokenService;
import com.dorronex.business.map.companies.nocompany.NoCompanyDialog;

public final class NoCompanyDialogInjector {
    public static void injectCompanyProvider(NoCompanyDialog instance, TokenService companyProvider) {
        instance.authClient = companyProvider;
    }
}
