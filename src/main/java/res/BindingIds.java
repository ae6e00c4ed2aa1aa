package res;

/**
 * Data-binding variable ids (the app's BR) that the profile's bindings compare a change against.
 */
public final class BindingIds {
    /** "_all": any change of an included binding, such as the toolbar. */
    public static final int TOOLBAR = 0;

    private BindingIds() {
    }
}
