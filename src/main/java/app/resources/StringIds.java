package app.resources;

import androidx.annotation.StringRes;

import com.dorronex.business.R;

/**
 * String resource IDs for the insurance warning's title, message, confirm label and cancel label, and
 * the loyalty teaser's texts.
 */
public final class StringIds {

    @StringRes
    public static final int titleRes = R.string.insurance_fof_warning_title;

    @StringRes
    public static final int messageRes = R.string.insurance_fof_warning_message;

    @StringRes
    public static final int confirmRes = R.string.insurance_fof_warning_activate;

    @StringRes
    public static final int cancelRes = R.string.insurance_fof_warning_cancel;
    @StringRes
    public static final int titleDummy = R.string.veltaria_title_dummy;
    @StringRes
    public static final int messageDummy = R.string.veltaria_message_dummy;
    @StringRes
    public static final int buttonConfirmDummy = R.string.veltaria_button_confirm_dummy;
    @StringRes
    public static final int buttonNotNowDummy = R.string.veltaria_button_not_now_dummy;
}
