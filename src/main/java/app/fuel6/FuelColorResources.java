package app.fuel6;

/**
 * Color resource ID.
 */
public final class FuelColorResources {

    /**
     * Resource ID.
     */
    public static final int resId = 2131099710;
}
