package app.tnc;

import com.circlek.business.R;

/**
 * View ids of the terms screens' layouts that their bindings map to slots.
 */
public final class TncIds {
    public static final int container = R.id.container;
    public static final int titleText = R.id.title_text;
    public static final int subtitleText = R.id.subtitle_text;
    public static final int itemList = R.id.item_list;
    public static final int submitButton = R.id.submit_button;
    public static final int secondaryButton = R.id.secondary_button;
    public static final int progressBar = R.id.progress_bar;

    private TncIds() {
    }
}
