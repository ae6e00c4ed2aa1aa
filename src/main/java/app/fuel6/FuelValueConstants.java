package app.fuel6;

/**
 * Value constants.
 */
public class FuelValueConstants {

    /**
     * 0.
     */
    public static final int firstValue = 0;

    /**
     * 2.
     */
    public static final int secondValue = 2;

    /**
     * 10.
     */
    public static final int thirdValue = 10;

    /** The bindings' state and view-model variables. */
    public static final int state = 11;

    public static final int viewModel = 12;
}
