package app.resources;

/**
 * Data-binding variable ids (the app's BR) that the content layout's binding notifies.
 */
public final class BindingIds {
    public static final int all = 0;
    public static final int viewModel = 13;
}
