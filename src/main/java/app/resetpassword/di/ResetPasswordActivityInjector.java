/*
 * Writes the given DispatchingAndroidInjector directly into the activity's androidInjector field,
 * with no null check.
 */
package app.resetpassword.di;

import com.dorronex.business.login.ui.resetpassword.ResetPasswordActivity;

import dagger.android.DispatchingAndroidInjector;

public final class ResetPasswordActivityInjector {
    public static void injectAndroidInjector(ResetPasswordActivity resetPasswordActivity,
            DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        resetPasswordActivity.androidInjector = dispatchingAndroidInjector;
    }
}
