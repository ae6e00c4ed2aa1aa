package app.bindings;

public final class LayoutIds {
    public static final int layoutId;

    static {
        // Because this is set in a static block, it is not a compile-time constant, so callers are
        // not given an inlined copy.
        layoutId = 0x7f0800f0;
    }
}
