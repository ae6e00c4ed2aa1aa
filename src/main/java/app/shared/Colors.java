package app.shared;

import com.circlek.business.R;

/**
 * Colours that the shared toolbar bindings apply.
 */
public final class Colors {
    public static final int toolbar_navigation_item_tint = R.color.toolbar_navigation_item_tint;
}
