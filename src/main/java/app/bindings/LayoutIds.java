/*
 * Exposes layout resource ids as constants: two are copied from the resource class, and one is set
 * by literal in a static block.
 */
package app.bindings;

import com.circlek.business.R;

public final class LayoutIds {
    public static final int layoutId;
    public static final int activity_login = R.layout.activity_login;
    public static final int activity_otp_verification = R.layout.activity_otp_verification;

    static {
        layoutId = 0x7f0800f0;
    }
}
