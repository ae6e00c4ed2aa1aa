package app.fuel6;

/**
 * Label resource ID.
 */
public final class FuelLabelResources {

    /**
     * Resource ID.
     */
    public static final int resId = R.string.acknowledge_text;
    public static final int progressColor = R.color.fuel_progress;
}
