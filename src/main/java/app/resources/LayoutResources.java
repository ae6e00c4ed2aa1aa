package app.resources;

import com.circlek.business.R;

/**
 * Layouts that bindings of this package inflate.
 */
public final class LayoutResources {
    public static final int contentLayout = R.layout.content_layout;
}
