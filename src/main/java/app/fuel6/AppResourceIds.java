/*
 * Maps the names that the fuel screens' code uses onto generated view and menu ids. Every field is
 * a static final int copied from R.id, so the class holds no state and needs no call order.
 * Several names lead to one id.
 */
package app.fuel6;

/**
 * View and menu ids of the fuel payment screens (area A17): the activity's fragment container (under
 * the three names that the step navigators use) and the ids that the fuel bindings look up.
 */
public final class AppResourceIds {
    /**
     * All four container names resolve to fuel_content, so a fragment placed through any of them
     * lands in the same view. Pointing one of them elsewhere would send that navigator's fragments
     * to a different container.
     */
    public static final int fragmentContainer = R.id.fuel_content;
    public static final int fragment_container = R.id.fuel_content;
    public static final int containerId = R.id.fuel_content;
    public static final int contentId = R.id.fuel_content;
    public static final int progressId = R.id.fuel_progress;
    /**
     * processIdItem and skipItem are menu-item ids rather than view ids. They are compared against
     * a MenuItem's id, not found with findViewById.
     */
    public static final int processIdItem = R.id.fuel_menu_process_id;
    public static final int skipItem = R.id.fuel_menu_skip;
    public static final int standButton = R.id.stand_button;
    public static final int headerId = R.id.pump_list_header;
    public static final int scrollViewId = R.id.pump_list_scroll;
    public static final int messageTextId = R.id.pump_list_message;
    public static final int backButtonId = R.id.pump_list_back;
    /**
     * The payment_, fueling_ and summary_ fields copy their layout ids one to one. Renaming an id
     * in a layout removes the generated R constant, and the matching initialiser here stops
     * compiling.
     */
    public static final int paymentProgress = R.id.payment_progress;
    public static final int paymentContent = R.id.payment_content;
    public static final int paymentTopGuideline = R.id.payment_top_guideline;
    public static final int paymentBottomGuideline = R.id.payment_bottom_guideline;
    public static final int paymentLogo = R.id.payment_logo;
    public static final int paymentSubmit = R.id.payment_submit;
    public static final int summaryId = R.id.fueling_summary;
    public static final int startGuideId = R.id.fueling_start_guide;
    public static final int endGuideId = R.id.fueling_end_guide;
    public static final int summaryScroll = R.id.summary_scroll;
    public static final int summaryMessage = R.id.summary_message;
    public static final int summaryTitle = R.id.summary_title;
    public static final int summaryInfoText = R.id.summary_info_text;
    public static final int summaryButton = R.id.summary_button;
    public static final int confirmationIcon = R.id.summary_confirmation_icon;
    public static final int confirmationLabel = R.id.summary_confirmation_label;
    public static final int rowLabel = R.id.summary_row_label;
    public static final int rowAmount = R.id.summary_row_amount;
    public static final int rowCurrency = R.id.summary_row_currency;
    public static final int rowNote = R.id.summary_row_note;
}
