package app.resetpassword.di;

import com.dorronex.business.login.ui.resetpassword.ResetPasswordActivity;

import ln.c_2;

public final class ResetPasswordActivityInjector {
    public static void injectAndroidInjector(ResetPasswordActivity resetPasswordActivity,
            c_2<Object> dispatchingAndroidInjector) {
        // Sets the field directly, so androidInjector must stay reachable from this package.
        resetPasswordActivity.androidInjector = dispatchingAndroidInjector;
    }
}
