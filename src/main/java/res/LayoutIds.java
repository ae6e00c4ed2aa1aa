package res;

import resources.R;

/**
 * The layouts of the shared list items and screen containers, under the names their items and
 * bindings use.
 */
public final class LayoutIds {
    public static final int BUTTON = R.layout.text_button_list_item;
    public static final int CLICKABLE_TEXT = R.layout.profile_history_transaction_item;
    public static final int CLICKABLE_VALUE = R.layout.profile_list_one_line_item;
    public static final int EDITABLE_VALUE = R.layout.profile_list_two_line_item;
    public static final int HEADER_TEXT = R.layout.profile_header_list_item;
    public static final int PLACEHOLDER = R.layout.profile_section_big_footer;
    public static final int PROFILE = R.layout.profile_list_header_item;
    public static final int SPACER = R.layout.profile_section_footer;
    public static final int FRAGMENT_CONTAINER = R.layout.profile_activity;
    public static final int RECYCLER_REFRESH = R.layout.profile_fragment;

    private LayoutIds() {
    }
}
