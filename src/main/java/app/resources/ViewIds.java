package app.resources;

import com.circlek.business.R;

/**
 * View ids that the content layout's binding finds its text views by.
 */
public final class ViewIds {
    public static final int subtitleText = R.id.subtitleText;
    public static final int titleText = R.id.titleText;
}
