package res;

import resources.R;

/**
 * The layouts of the shared list items and screen containers, under the names their items and
 * bindings use.
 */
public final class LayoutIds {
    public static final int BUTTON = R.layout.item_button;
    public static final int CLICKABLE_TEXT = R.layout.item_clickable_text;
    public static final int CLICKABLE_VALUE = R.layout.item_clickable_value;
    public static final int EDITABLE_VALUE = R.layout.item_editable_value;
    public static final int HEADER_TEXT = R.layout.item_header_text;
    public static final int PLACEHOLDER = R.layout.item_placeholder;
    public static final int PROFILE = R.layout.item_profile;
    public static final int SPACER = R.layout.item_spacer;
    public static final int FRAGMENT_CONTAINER = R.layout.fragment_container;
    public static final int RECYCLER_REFRESH = R.layout.recycler_refresh;

    private LayoutIds() {
    }
}
