/*
 * Holds three fixed int constants, usable as compile-time values such as switch case labels.
 */
package app.res;

public final class ViewRes {
    public final static int toolbarId = 2131558458;
    public final static int buttonId = 2131558477;
    public final static int containerId = 2131558616;
}
