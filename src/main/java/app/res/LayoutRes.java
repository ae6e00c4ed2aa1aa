/*
 * Holds one fixed int constant, layoutResId, for use by other classes.
 */
package app.res;

public final class LayoutRes {
    public final static int layoutResId = 2131427330;
}
