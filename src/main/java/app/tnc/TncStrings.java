package app.tnc;

import com.circlek.business.R;

/**
 * Strings that the terms screens' bindings set.
 */
public final class TncStrings {
    public static final int toolbarTitle = R.string.tnc_terms_title;

    private TncStrings() {
    }
}
