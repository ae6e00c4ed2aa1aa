/*
 * Holds the profile screens' layout resource ids as constants taken from resources.R, so other
 * code refers to them by these names instead of through R.
 */
package profileresources;

import resources.R;

/**
 * The profile's data-binding layouts, under the names its binder mapper reads.
 */
public final class LayoutIds {
    public static final int profileActivity = R.layout.profile_activity;
    public static final int profileFragment = R.layout.profile_fragment;
    public static final int profileHeaderListItem = R.layout.profile_header_list_item;
    public static final int profileHistoryTransactionItem = R.layout.profile_history_transaction_item;
    public static final int profileListHeaderItem = R.layout.profile_list_header_item;
    public static final int profileListOneLineItem = R.layout.profile_list_one_line_item;
    public static final int profileListTwoLineItem = R.layout.profile_list_two_line_item;
    public static final int profileSectionBigFooter = R.layout.profile_section_big_footer;
    public static final int profileSectionFooter = R.layout.profile_section_footer;
    public static final int textButtonListItem = R.layout.text_button_list_item;

    /**
     * The class only carries static ids, and the private constructor means it is never
     * instantiated.
     */
    private LayoutIds() {
    }
}
