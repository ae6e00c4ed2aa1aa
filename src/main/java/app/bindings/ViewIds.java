package app.bindings;

public class ViewIds {
    public static final int none;

    static {
        // Because this is set in a static block, it is not a compile-time constant, so callers
        // read it from this class.
        none = 0;
    }
}
