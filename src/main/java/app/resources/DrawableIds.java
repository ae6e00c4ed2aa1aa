/*
 * Holds drawable resource IDs as constants. @DrawableRes lets lint flag them when they are passed
 * where another resource type is expected.
 */
package app.resources;

import androidx.annotation.DrawableRes;

import com.dorronex.business.R;

public final class DrawableIds {
    @DrawableRes
    public static final int iconRes = R.drawable.ic_connected_insurance;

    @DrawableRes
    public static final int bannerRes = R.drawable.ic_icon_banner_green;
    @DrawableRes
    public static final int contact_sync = R.drawable.contact_sync;

}
