package app.shared;

import com.circlek.business.R;

/**
 * Layouts that data-binding layouts include.
 */
public final class IncludeLayouts {
    public static final int baseToolbar = R.layout.base_toolbar;
    public static final int toolbar = R.layout.toolbar;
}
