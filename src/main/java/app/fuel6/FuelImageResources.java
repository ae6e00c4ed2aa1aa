package app.fuel6;

/**
 * Image resource ID.
 */
public final class FuelImageResources {

    /**
     * Resource ID.
     */
    public static final int resId = R.dimen.fuel_pump_column_width;
}
