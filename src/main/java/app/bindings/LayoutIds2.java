package app.bindings;

import com.circlek.business.R;

/** Layouts of the login, SMS-code and password-reset screens. */
public final class LayoutIds2 {
    public static final int activityResetPassword = R.layout.activity_reset_password;
    public static final int formContent = R.layout.form_content;
    public static final int loginForm = R.layout.login_form;
    public static final int otpForm = R.layout.otp_form;
}
