package app.resources;

import androidx.annotation.StringRes;

import com.dorronex.business.R;

/**
 * String resource IDs for the insurance warning's title, message, confirm label and cancel label.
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
}
