/*
 * Holds one theme resource id as a compile-time int constant.
 */
package app.theme;

public final class ThemeResources {
    
    public static final int THEME_ID = 2131820544;
}
