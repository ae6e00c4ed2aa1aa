package app.tnc;

/**
 * Data-binding variable ids (the app's BR) that the terms screens' bindings compare against.
 */
public final class TncFields {
    public static final int all = 0;

    private TncFields() {
    }
}
