package app.shared;

/**
 * Data-binding variable ids (the app's BR) of the shared toolbar bindings.
 */
public final class BR {
    public static final int _all = 0;
    public static final int title = 11;
    public static final int navigationIcon = 14;
}
