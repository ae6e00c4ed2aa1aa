/*
 * Exposes two view ids from the resource class as constants, plus a constant none that a static
 * block sets to zero.
 */
package app.bindings;

import com.circlek.business.R;

public class ViewIds {
    public static final int none;
    public static final int CONTAINER_LAYOUT = R.id.loginContainer;
    public static final int LOGIN_OTP_FRAGMENT_LAYOUT = R.id.otpFragmentContainer;

    static {
        none = 0;
    }
}
