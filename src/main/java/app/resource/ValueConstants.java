package app.resource;

/**
 * Value constants.
 */
public class ValueConstants {

    /**
     * 0.
     */
    public static final int firstValue = 0;

    /**
     * 3.
     */
    public static final int secondValue = 3;

    /**
     * 7.
     */
    public static final int thirdValue = 7;
}
