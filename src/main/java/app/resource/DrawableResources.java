package app.resource;

import com.circlek.business.R;

/**
 * Drawable resource ID.
 */
public final class DrawableResources {

    /**
     * 1st drawable resource.
     */
    public static final int firstDrawableId = R.drawable.cta_button_overlay_fuel;

    /**
     * 2nd drawable resource.
     */
    public static final int secondDrawableId = R.drawable.cta_button_overlay_parking;

    /**
     * 3rd drawable resource.
     */
    public static final int thirdDrawableId = R.drawable.star_11;

    /**
     * 4th drawable resource.
     */
    public static final int fourthDrawableId = R.drawable.ic_exclamation;

    /**
     * A single wash bay that can be started, and one that can't.
     */
    public static final int washPointAvailableIcon = R.drawable.car_wash_point_available;

    public static final int washPointUnavailableIcon = R.drawable.car_wash_point_unavailable;
}
