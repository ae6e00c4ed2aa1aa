package app.resource;

import com.circlek.business.R;

/**
 * Drawable resource ID.
 */
public final class ImageResources {

    /**
     * Resource ID.
     */
    public static final int imageResId = R.dimen.car_wash_point_spacing;
}
