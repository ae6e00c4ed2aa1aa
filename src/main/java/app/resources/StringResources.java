package app.resources;

import com.circlek.business.R;

/**
 * Strings that the content layout's binding sets.
 */
public final class StringResources {
    public static final int toolbarTitle = R.string.blocked_version_toolbar_title;
}
