package tnc;

import com.circlek.business.R;

/**
 * The terms screens' data-binding layouts, under the names their binder mapper reads.
 */
public final class LayoutIds {
    public static final int terms_conditions_activity = R.layout.terms_conditions_activity;
    public static final int terms_conditions_fragment = R.layout.terms_conditions_fragment;

    private LayoutIds() {
    }
}
