package app.fuel6;

/**
 * Title resource ID.
 */
public final class FuelTitleResource {

    /**
     * Resource ID.
     */
    public static final int resId = R.string.fuel_cancelled_fuel;
}
