/*
 * Gives the R ids of the shared item and screen views stable Java names, so the bindings read one
 * place whenever a resource is renamed.
 */
package res;

import resources.R;

/**
 * The view ids that the shared bindings map to their slots.
 */
public final class ViewIds {
    public static final int FIRST_TEXT = R.id.first_text;
    public static final int SECOND_TEXT = R.id.second_text;
    public static final int THIRD_TEXT = R.id.third_text;
    public static final int TITLE_VIEW = R.id.title_view;
    public static final int IMAGE_VIEW = R.id.image_view;
    public static final int SWIPE_REFRESH = R.id.swipe_refresh;
    public static final int RECYCLER_VIEW = R.id.recycler_view;
    public static final int FRAGMENT_CONTAINER = R.id.fragment_container;
    public static final int LABEL_VIEW = R.id.label_view;
    public static final int ICON_VIEW = R.id.icon_view;
    public static final int VALUE_VIEW = R.id.value_view;
    public static final int HINT_VIEW = R.id.hint_view;
    public static final int BUTTON_VIEW = R.id.button_view;

    /**
     * The private constructor leaves the class a plain holder of constants, never instantiated.
     */
    private ViewIds() {
    }
}
