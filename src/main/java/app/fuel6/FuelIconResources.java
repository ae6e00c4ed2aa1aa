package app.fuel6;

/**
 * Drawable resource ID.
 */
public final class FuelIconResources {

    /**
     * 1st drawable resource.
     */
    public static final int firstResId = R.drawable.exclamation_in_circle;

    /**
     * 2nd drawable resource.
     */
    public static final int secondResId = R.drawable.exclamation_in_circle_fueling_active;

    /**
     * 3rd drawable resource.
     */
    public static final int thirdResId = R.drawable.arrow_back_fueling_active;

    /** The receipt's icon when the payment went through (SummaryMediator). */
    public static final int successIcon = R.drawable.fuel_summary_success;

    /** The receipt's icon when nothing was charged (SummaryMediator). */
    public static final int failureIcon = R.drawable.exclamation_in_circle;
}
