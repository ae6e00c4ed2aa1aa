/*
 * Four int constants in rising order, from none at 0 up to large at 12.
 */
package app.res;

public class Spacing {
    final public static int none = 0;
    final public static int small = 2;
    final public static int medium = 8;
    final public static int large = 12;
}
